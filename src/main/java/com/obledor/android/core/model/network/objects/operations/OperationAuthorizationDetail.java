/*
 * Holds one operation-authorization record as Gson reads it from JSON, in a form that Java
 * serialization can also write. Each field is bound by @SerializedName to a capitalised JSON key.
 * The fourteen-argument constructor and the setters fill the same fields, and toString renders all
 * of them for logging. Nested data comes as one Adherent object and a list of ContactCustomer
 * entries, which are kept by reference.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.obledor.android.core.model.network.objects.customer.ContactCustomer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused", "NullableProblems"})
public class OperationAuthorizationDetail implements Serializable {

	// A fixed serial version keeps bytes written by earlier builds readable after compatible
	// edits. Changing this number makes ObjectInputStream reject such data with
	// InvalidClassException.
	private static final long serialVersionUID = -3249513032490950659L;

	// Gson matches only the annotated key, exactly as written, so a lower-camel "aliasValue" key
	// in the JSON would be ignored and the field left null.
	@SerializedName("AliasValue")
	private String aliasValue;

	// Ids and flags are boxed, so a key absent from the JSON leaves null rather than 0 or false.
	// Unboxing them without a null check throws NullPointerException.
	@SerializedName("AliasTypeId")
	private Integer aliasTypeId;

	@SerializedName("MasterAliasValue")
	private String masterAliasValue;

	@SerializedName("MasterAliasTypeId")
	private Integer masterAliasTypeId;

	@SerializedName("ChannelId")
	private Integer channelId;

	@SerializedName("ProfileValue")
	private String profileValue;

	@SerializedName("IsAnAuthorization")
	private Boolean isAnAuthorization;

	@SerializedName("IsAnExecutionSent")
	private Boolean isAnExecutionSent;

	@SerializedName("OperationAuthorizationStatusId")
	private Integer operationAuthorizationStatusId;

	@SerializedName("OperationAuthorizationStatusDescription")
	private String operationAuthorizationStatusDescription;

	// Kept as the raw JSON text; nothing here parses it as a date, so its format is whatever the
	// JSON carries.
	@SerializedName("CreationDate")
	private String creationDate;

	@SerializedName("IsUserAdherent")
	private Boolean isUserAdherent;

	// Adherent and the ContactCustomer elements must themselves be Serializable, or writing this
	// object with ObjectOutputStream throws NotSerializableException.
	@SerializedName("AdherentInfo")
	private Adherent adherentInfo;

	@SerializedName("Customers")
	private List<ContactCustomer> customers;

	// Stores every argument as given and checks none, so nulls are accepted. The caller's
	// customers list is kept by reference, not copied. Gson does not run this constructor when
	// parsing: without a no-argument constructor it allocates the object directly and sets the
	// fields by reflection.
	public OperationAuthorizationDetail(String aliasValue, Integer aliasTypeId, String masterAliasValue, Integer masterAliasTypeId, Integer channelId, String profileValue, Boolean isAnAuthorization, Boolean isAnExecutionSent, Integer operationAuthorizationStatusId, String operationAuthorizationStatusDescription, String creationDate, Boolean isUserAdherent, Adherent adherentInfo, List<ContactCustomer> customers) {
		this.aliasValue = aliasValue;
		this.aliasTypeId = aliasTypeId;
		this.masterAliasValue = masterAliasValue;
		this.masterAliasTypeId = masterAliasTypeId;
		this.channelId = channelId;
		this.profileValue = profileValue;
		this.isAnAuthorization = isAnAuthorization;
		this.isAnExecutionSent = isAnExecutionSent;
		this.operationAuthorizationStatusId = operationAuthorizationStatusId;
		this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
		this.creationDate = creationDate;
		this.isUserAdherent = isUserAdherent;
		this.adherentInfo = adherentInfo;
		this.customers = customers;
	}

	// Static accessor for the fixed serial version constant; it reads no instance state.
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public Adherent getAdherentInfo() {
		return adherentInfo;
	}

	public Integer getAliasTypeId() {
		return aliasTypeId;
	}

	public String getAliasValue() {
		return aliasValue;
	}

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

	// Returns the stored list itself, so a caller that modifies it changes this object. It is null
	// when the JSON had no Customers key.
	public List<ContactCustomer> getCustomers() {
		return customers;
	}

	public Integer getMasterAliasTypeId() {
		return masterAliasTypeId;
	}

	public String getMasterAliasValue() {
		return masterAliasValue;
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

	public Boolean getUserAdherent() {
		return isUserAdherent;
	}

	public void setAdherentInfo(Adherent adherentInfo) {
		this.adherentInfo = adherentInfo;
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

	public void setCustomers(List<ContactCustomer> customers) {
		this.customers = customers;
	}

	public void setMasterAliasTypeId(Integer masterAliasTypeId) {
		this.masterAliasTypeId = masterAliasTypeId;
	}

	public void setMasterAliasValue(String masterAliasValue) {
		this.masterAliasValue = masterAliasValue;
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

	public void setUserAdherent(Boolean userAdherent) {
		isUserAdherent = userAdherent;
	}

	// Builds a one-line dump of every field. String fields are wrapped in single quotes, and a
	// null one prints as 'null'. Numbers, flags, adherentInfo and customers are appended through
	// their own toString. For example, aliasValue "X1" and aliasTypeId 3 make the result begin
	// OperationAuthorizationDetail{aliasValue='X1', aliasTypeId=3.
	@Override
	public String toString() {
		StringBuilder sbString = new StringBuilder();
        sbString.append("OperationAuthorizationDetail{").append("aliasValue='").append(aliasValue).append('\'')
			.append(", aliasTypeId=").append(aliasTypeId)
			.append(", masterAliasValue='").append(masterAliasValue).append('\'')
			.append(", masterAliasTypeId=").append(masterAliasTypeId)
			.append(", channelId=").append(channelId)
			.append(", profileValue='").append(profileValue).append('\'')
			.append(", isAnAuthorization=").append(isAnAuthorization)
			.append(", isAnExecutionSent=").append(isAnExecutionSent)
			.append(", operationAuthorizationStatusId=").append(operationAuthorizationStatusId)
			.append(", operationAuthorizationStatusDescription='").append(operationAuthorizationStatusDescription).append('\'')
			.append(", creationDate='").append(creationDate).append('\'')
			.append(", isUserAdherent=").append(isUserAdherent)
			.append(", adherentInfo=").append(adherentInfo)
			.append(", customers=").append(customers)
			.append('}');
		return sbString.toString();
	}
}
