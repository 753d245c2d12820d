package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalDetails_ implements Serializable {

	/**
	 * A key missing from the payload leaves its field null, so every getter here can return null.
	 */
	@SerializedName("ClientType")
	private String clientType;
	@SerializedName("ClientNumber")
	private String clientNumber;
	@SerializedName("IdType")
	private String idType;
	@SerializedName("Title")
	private String title;
	@SerializedName("FirstName")
	private String firstName;
	@SerializedName("Surname")
	private String surname;
	@SerializedName("KnownName")
	private String knownName;
	@SerializedName("UserIdNumber")
	private String userIdNumber;
	/**
	 * Both userIdNumber and userPassportNumber are held side by side; nothing here requires either
	 * one to be set, or only one of them.
	 */
	@SerializedName("UserPassportNumber")
	private String userPassportNumber;

	/**
	 *
	 * @return
	 * The clientType
	 */
	public String getClientType() {
		return clientType;
	}

	/**
	 *
	 * @param clientType
	 * The ClientType
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 *
	 * @return
	 * The clientNumber
	 */
	public String getClientNumber() {
		return clientNumber;
	}

	/**
	 *
	 * @param clientNumber
	 * The ClientNumber
	 */
	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}

	/**
	 *
	 * @return
	 * The idType
	 */
	public String getIdType() {
		return idType;
	}

	/**
	 *
	 * @param idType
	 * The IdType
	 */
	public void setIdType(String idType) {
		this.idType = idType;
	}

	/**
	 *
	 * @return
	 * The title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 *
	 * @param title
	 * The Title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 *
	 * @return
	 * The firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 *
	 * @param firstName
	 * The FirstName
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 *
	 * @return
	 * The surname
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 *
	 * @param surname
	 * The Surname
	 */
	public void setSurname(String surname) {
		this.surname = surname;
	}

	/**
	 *
	 * @return
	 * The knownName
	 */
	public String getKnownName() {
		return knownName;
	}

	/**
	 *
	 * @param knownName
	 * The KnownName
	 */
	public void setKnownName(String knownName) {
		this.knownName = knownName;
	}

	/**
	 *
	 * @return
	 * The userIdNumber
	 */
	public String getUserIdNumber() {
		return userIdNumber;
	}

	/**
	 *
	 * @param userIdNumber
	 * The UserIdNumber
	 */
	public void setUserIdNumber(String userIdNumber) {
		this.userIdNumber = userIdNumber;
	}

	/**
	 *
	 * @return
	 * The userPassportNumber
	 */
	public String getUserPassportNumber() {
		return userPassportNumber;
	}

	/**
	 *
	 * @param userPassportNumber
	 * The UserPassportNumber
	 */
	public void setUserPassportNumber(String userPassportNumber) {
		this.userPassportNumber = userPassportNumber;
	}

}
