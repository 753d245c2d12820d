/*
 * Holds one telephone entry as seven strings for Gson, under the keys Type, CountryCode, AreaCode,
 * TelephoneNumber, NixieIndicator, ConfirmTelephoneNumber and ConfirmAreaCode. It mirrors
 * PhoneNumberProfileDetail, except that the first key is Type rather than ContactType and there
 * are no Jackson annotations, so JSON written for one class does not fill that field in the other.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumber_ implements Serializable {

	/**
	 * Gson reads and writes this as Type, so a payload that carries ContactType instead leaves it
	 * null.
	 */
	@SerializedName("Type")
	private String type;
	@SerializedName("CountryCode")
	private String countryCode;
	@SerializedName("AreaCode")
	private String areaCode;
	@SerializedName("TelephoneNumber")
	private String telephoneNumber;
	@SerializedName("NixieIndicator")
	private String nixieIndicator;
	@SerializedName("ConfirmTelephoneNumber")
	private String confirmTelephoneNumber;
	@SerializedName("ConfirmAreaCode")
	private String confirmAreaCode;

	/**
	 * Parameter order matches field order. Every parameter is a String, so a misordered call
	 * compiles and only shows up in the JSON.
	 */
	public PhoneNumber_(String type, String countryCode, String areaCode, String telephoneNumber, String nixieIndicator, String confirmTelephoneNumber, String confirmAreaCode) {
		this.type = type;
		this.countryCode = countryCode;
		this.areaCode = areaCode;
		this.telephoneNumber = telephoneNumber;
		this.nixieIndicator = nixieIndicator;
		this.confirmTelephoneNumber = confirmTelephoneNumber;
		this.confirmAreaCode = confirmAreaCode;
	}

	/**
	 *
	 * @return
	 * The type
	 */
	public String getType() {
		return type;
	}

	/**
	 *
	 * @param type
	 * The Type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 *
	 * @return
	 * The countryCode
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 *
	 * @param countryCode
	 * The CountryCode
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 *
	 * @return
	 * The areaCode
	 */
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 *
	 * @param areaCode
	 * The AreaCode
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 *
	 * @return
	 * The telephoneNumber
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	/**
	 *
	 * @param telephoneNumber
	 * The TelephoneNumber
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	/**
	 *
	 * @return
	 * The nixieIndicator
	 */
	public String getNixieIndicator() {
		return nixieIndicator;
	}

	/**
	 *
	 * @param nixieIndicator
	 * The NixieIndicator
	 */
	public void setNixieIndicator(String nixieIndicator) {
		this.nixieIndicator = nixieIndicator;
	}

	/**
	 *
	 * @return
	 * The confirmTelephoneNumber
	 */
	public String getConfirmTelephoneNumber() {
		return confirmTelephoneNumber;
	}

	/**
	 *
	 * @param confirmTelephoneNumber
	 * The ConfirmTelephoneNumber
	 */
	public void setConfirmTelephoneNumber(String confirmTelephoneNumber) {
		// Changes only the confirmation copy; telephoneNumber is not updated along with it.
		this.confirmTelephoneNumber = confirmTelephoneNumber;
	}

	/**
	 *
	 * @return
	 * The confirmAreaCode
	 */
	public String getConfirmAreaCode() {
		return confirmAreaCode;
	}

	/**
	 *
	 * @param confirmAreaCode
	 * The ConfirmAreaCode
	 */
	public void setConfirmAreaCode(String confirmAreaCode) {
		this.confirmAreaCode = confirmAreaCode;
	}

}
