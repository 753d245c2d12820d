/*
 * Names one member by first name, surname and mobile number, which Gson maps to the same
 * capitalised keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PocketMember implements Serializable {

	/**
	 * The fields are public, so code can read or change them directly as well as through the
	 * accessors; both routes act on the same values.
	 */
	@SerializedName("FirstName")
	public String FirstName;
	@SerializedName("Surname")
	public String Surname;
	@SerializedName("MobileNumber")
	public String MobileNumber;

	public PocketMember(String FirstName, String Surname, String MobileNumber) {
		this.FirstName = FirstName;
		this.Surname = Surname;
		this.MobileNumber = MobileNumber;
	}

	public String getFirstName() {
		return FirstName;
	}

	public String getMobileNumber() {
		return MobileNumber;
	}

	public String getSurname() {
		return Surname;
	}

	public void setFirstName(String FirstName) {
		this.FirstName = FirstName;
	}

	public void setMobileNumber(String MobileNumber) {
		this.MobileNumber = MobileNumber;
	}

	public void setSurname(String Surname) {
		this.Surname = Surname;
	}

}
