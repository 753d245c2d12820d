/*
 * Holds one authorizer entry of an operation as Gson reads it from JSON, and it can also be
 * written with Java serialization. Each field maps to a capitalised JSON key through
 * @SerializedName. The two constructors differ only in whether reason is set, and toString prints
 * every field. Many keys match those of OperationAuthorizationDetail, but this type adds
 * CustomerId, Name and Reason and carries no master alias, adherent info or customer list.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OperationAuthorizer implements Serializable {

	/**
	 * Ids and flags are boxed, so an absent key leaves null instead of 0 or false. Unboxing them
	 * without a null check throws NullPointerException.
	 */
	@SerializedName("AliasTypeId")
	private Integer aliasTypeId;

	@SerializedName("AliasValue")
	private String aliasValue;

	@SerializedName("ChannelId")
	private Integer channelId;

	@SerializedName("CreationDate")
	private String creationDate;

	/**
	 * Held as text rather than a number, so comparisons must use equals, not ==.
	 */
	@SerializedName("CustomerId")
	private String customerId;

	@SerializedName("IsAnAuthorization")
	private Boolean isAnAuthorization;

	@SerializedName("IsAnExecutionSent")
	private Boolean isAnExecutionSent;

	@SerializedName("IsUserAdherent")
	private Boolean isUserAdherent;

	@SerializedName("Name")
	private String name;

	@SerializedName("OperationAuthorizationStatusDescription")
	private String operationAuthorizationStatusDescription;

	@SerializedName("OperationAuthorizationStatusId")
	private Integer operationAuthorizationStatusId;

	@SerializedName("ProfileValue")
	private String profileValue;

	/**
	 * Filled by Gson from the Reason key when it is present. In code, only the thirteen-argument
	 * constructor and setReason set it.
	 */
	@SerializedName("Reason")
	private String reason;

	/**
	 * Sets every field except reason, which stays null, so toString then shows reason='null'. None
	 * of the arguments is checked.
	 */
	public OperationAuthorizer(Integer aliasTypeId, String aliasValue, Integer channelId, String creationDate, String customerId, Boolean isAnAuthorization, Boolean isAnExecutionSent, Boolean isUserAdherent, String name, String operationAuthorizationStatusDescription, Integer operationAuthorizationStatusId, String profileValue) {
		this.aliasTypeId = aliasTypeId;
		this.aliasValue = aliasValue;
		this.channelId = channelId;
		this.creationDate = creationDate;
		this.customerId = customerId;
		this.isAnAuthorization = isAnAuthorization;
		this.isAnExecutionSent = isAnExecutionSent;
		this.isUserAdherent = isUserAdherent;
		this.name = name;
		this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
		this.operationAuthorizationStatusId = operationAuthorizationStatusId;
		this.profileValue = profileValue;
	}

	/**
	 * Same as the twelve-argument form, with reason also stored. Neither constructor runs during
	 * Gson parsing: with no no-argument constructor, Gson allocates the object and sets the fields
	 * by reflection.
	 */
	public OperationAuthorizer(Integer aliasTypeId, String aliasValue, Integer channelId, String creationDate, String customerId, Boolean isAnAuthorization, Boolean isAnExecutionSent, Boolean isUserAdherent, String name, String operationAuthorizationStatusDescription, Integer operationAuthorizationStatusId, String profileValue, String reason) {
		this.aliasTypeId = aliasTypeId;
		this.aliasValue = aliasValue;
		this.channelId = channelId;
		this.creationDate = creationDate;
		this.customerId = customerId;
		this.isAnAuthorization = isAnAuthorization;
		this.isAnExecutionSent = isAnExecutionSent;
		this.isUserAdherent = isUserAdherent;
		this.name = name;
		this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
		this.operationAuthorizationStatusId = operationAuthorizationStatusId;
		this.profileValue = profileValue;
		this.reason = reason;
	}

	public Integer getAliasTypeId() {
		return aliasTypeId;
	}

	public String getAliasValue() {
		return aliasValue;
	}

	/**
	 * Returns the boxed flag as stored, which is null when IsAnAuthorization was absent. Test it
	 * with Boolean.TRUE.equals rather than by unboxing.
	 */
	public Boolean getAnAuthorization() {
		return isAnAuthorization;
	}

	public Boolean getAnExecutionSent() {
		return isAnExecutionSent;
	}

	public Integer getChannelId() {
		return channelId;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getName() {
		return name;
	}

	public String getOperationAuthorizationStatusDescription() {
		return operationAuthorizationStatusDescription;
	}

	public Integer getOperationAuthorizationStatusId() {
		return operationAuthorizationStatusId;
	}

	public String getProfileValue() {
		return profileValue;
	}

	/**
	 * Null unless a reason came from the JSON, the thirteen-argument constructor or setReason.
	 */
	public String getReason() {
		return reason;
	}

	public Boolean getUserAdherent() {
		return isUserAdherent;
	}

	public void setAliasTypeId(Integer aliasTypeId) {
		this.aliasTypeId = aliasTypeId;
	}

	public void setAliasValue(String aliasValue) {
		this.aliasValue = aliasValue;
	}

	public void setAnAuthorization(Boolean anAuthorization) {
		isAnAuthorization = anAuthorization;
	}

	public void setAnExecutionSent(Boolean anExecutionSent) {
		isAnExecutionSent = anExecutionSent;
	}

	public void setChannelId(Integer channelId) {
		this.channelId = channelId;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOperationAuthorizationStatusDescription(String operationAuthorizationStatusDescription) {
		this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
	}

	public void setOperationAuthorizationStatusId(Integer operationAuthorizationStatusId) {
		this.operationAuthorizationStatusId = operationAuthorizationStatusId;
	}

	public void setProfileValue(String profileValue) {
		this.profileValue = profileValue;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setUserAdherent(Boolean userAdherent) {
		isUserAdherent = userAdherent;
	}

	/**
	 * Renders all thirteen fields in declaration order. Text fields are single-quoted, and a null
	 * one prints as 'null'. For example, an entry with name "N1" and no reason gives ", name='N1'"
	 * in the middle and ends with ", reason='null'}".
	 */
	@Override
	public String toString() {
		StringBuilder sbString = new StringBuilder();
        sbString.append("OperationAuthorizer{").append("aliasTypeId=").append(aliasTypeId).append(", aliasValue='")
			.append(aliasValue).append('\'')
			.append(", channelId=").append(channelId)
			.append(", creationDate='").append(creationDate).append('\'')
			.append(", customerId='").append(customerId).append('\'')
			.append(", isAnAuthorization=").append(isAnAuthorization)
			.append(", isAnExecutionSent=").append(isAnExecutionSent)
			.append(", isUserAdherent=").append(isUserAdherent)
			.append(", name='").append(name).append('\'')
			.append(", operationAuthorizationStatusDescription='").append(operationAuthorizationStatusDescription).append('\'')
			.append(", operationAuthorizationStatusId=").append(operationAuthorizationStatusId)
			.append(", profileValue='").append(profileValue).append('\'')
			.append(", reason='").append(reason).append('\'')
			.append('}');
		return sbString.toString();
	}
}
