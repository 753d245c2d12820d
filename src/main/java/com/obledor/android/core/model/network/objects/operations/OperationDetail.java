/*
 * Holds one operation record exchanged with a JSON service. Gson maps each field to the wire key
 * in its SerializedName annotation, and the getters and setters read and replace those fields with
 * no checks or conversions. Amounts, currency, dates and paths stay as raw strings. Ids and flags
 * stay as nullable wrappers. Nested customers, contact values, authorizations and extended
 * properties are kept as lists of their own model types. The class implements Serializable so an
 * instance can be written with Java serialization, and toString renders every field as text.
 */
package com.obledor.android.core.model.network.objects.operations;

import app.network.models.StringConcat;

import com.obledor.android.core.model.network.objects.customer.ContactCustomer;
import com.obledor.android.core.model.network.objects.customer.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Instances carry no invariants: any field may be null, lists may be null or empty, and nothing
 * ties one field to another, so code reading an OperationDetail must check each value it uses.
 */
public class OperationDetail implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in a serialized stream.
     * Changing it makes instances written earlier fail to deserialize with InvalidClassException,
     * while keeping it lets added or removed fields pass under the default compatibility rules.
     */
    private static final long serialVersionUID = 4718811828231974502L;

    /**
     * Each SerializedName value is the JSON key Gson reads and writes. Renaming the Java field
     * keeps the wire format, but editing the annotation string changes it. The keys here end in
     * "Field" while the Java names drop that suffix.
     */
    @SerializedName("AliasValueField")
    private String aliasValue;
    @SerializedName("AliasNameField")
    private String aliasName;
    @SerializedName("AliasTypeIdField")
    private Integer aliasTypeId;
    @SerializedName("TransactionIdField")
    private Integer transactionId;
    /**
     * Kept as the string the service sends, so any arithmetic or comparison on the amount needs
     * explicit parsing by the caller; its currency is held separately in transactionCurrency.
     */
    @SerializedName("TransactionValueField")
    private String transactionValue;
    @SerializedName("TransactionCurrencyField")
    private String transactionCurrency;
    @SerializedName("AccountSourceIdField")
    private Integer accountSourceId;
    @SerializedName("AccountCompanyIdField")
    private Integer accountCompanyId;
    @SerializedName("AccountProductField")
    private String accountProduct;
    @SerializedName("AccountNumberField")
    private String accountNumber;
    @SerializedName("ShortDescriptionField")
    private String shortDescription;
    @SerializedName("ExternalIdField")
    private String externalId;
    /**
     * contactId is a String while contactDetailId is an Integer, so the two ids cannot be compared
     * or exchanged without a conversion.
     */
    @SerializedName("ContactIdField")
    private String contactId;
    @SerializedName("ContactDetailIdField")
    private Integer contactDetailId;
    @SerializedName("CombinationGroupField")
    private String combinationGroup;
    /**
     * A wrapper Boolean rather than boolean, so an absent JSON key leaves it null, which is
     * distinct from false.
     */
    @SerializedName("IsAccessRestrictedField")
    private Boolean isAccessRestricted;
    /**
     * Both date fields are unparsed strings in whatever format the service sends; nothing in this
     * class validates or converts them.
     */
    @SerializedName("CreationDateField")
    private String creationDate;
    @SerializedName("TransactionEffectiveDateField")
    private String transactionEffectiveDate;
    @SerializedName("FileInternalPathField")
    private String fileInternalPath;
    @SerializedName("ProfileValueField")
    private String profileValue;
    @SerializedName("IsUserAdherentField")
    private Boolean isUserAdherent;
    /**
     * Nested object that Gson builds from the AdherentInfoField value; it is null when the key is
     * absent or holds JSON null.
     */
    @SerializedName("AdherentInfoField")
    private Adherent adherentInfo;
    /**
     * Each of the four list fields stays null when its key is missing from the JSON, which is
     * different from an empty list, so iteration needs a null check first.
     */
    @SerializedName("CustomersField")
    private List<ContactCustomer> customers;
    @SerializedName("ContactDetailValuesField")
    private List<ContactDetailValue> contactDetailValues;
    @SerializedName("OperationAuthorizationsDetailField")
    private List<OperationAuthorizationDetail> operationAuthorizationDetails;
    @SerializedName("ExtendedPropertyListField")
    private List<ExtendedPropertie> extendedPropertieList;
    @SerializedName("ChannelIdField")
    private Integer channelId;
    /**
     * This wire key contains an underscore, unlike the others, and must be kept exactly as written
     * for Gson to match it.
     */
    @SerializedName("OperationStatus_IdField")
    private Integer operationStatusId;
    @SerializedName("OperationStatusDescriptionField")
    private String operationStatusDescription;

    /**
     * Assigns all 29 arguments in declared order with no validation or copying, so lists passed in
     * stay shared with the caller. Many neighbouring parameters have the same type, so swapped
     * arguments compile silently. Gson does not call this constructor when deserializing, because
     * the class has no no-argument constructor, so logic added here would not run for parsed
     * responses.
     */
    public OperationDetail(String aliasValue, String aliasName, Integer aliasTypeId, Integer transactionId, String transactionValue, String transactionCurrency, Integer accountSourceId, Integer accountCompanyId, String accountProduct, String accountNumber, String shortDescription, String externalId, String contactId, Integer contactDetailId, String combinationGroup, Boolean isAccessRestricted, String creationDate, String transactionEffectiveDate, String fileInternalPath, String profileValue, Boolean isUserAdherent, Adherent adherentInfo, List<ContactCustomer> customers, List<ContactDetailValue> contactDetailValues, List<OperationAuthorizationDetail> operationAuthorizationDetails, List<ExtendedPropertie> extendedPropertieList, Integer channelId, Integer operationStatusId, String operationStatusDescription) {
        this.aliasValue = aliasValue;
        this.aliasName = aliasName;
        this.aliasTypeId = aliasTypeId;
        this.transactionId = transactionId;
        this.transactionValue = transactionValue;
        this.transactionCurrency = transactionCurrency;
        this.accountSourceId = accountSourceId;
        this.accountCompanyId = accountCompanyId;
        this.accountProduct = accountProduct;
        this.accountNumber = accountNumber;
        this.shortDescription = shortDescription;
        this.externalId = externalId;
        this.contactId = contactId;
        this.contactDetailId = contactDetailId;
        this.combinationGroup = combinationGroup;
        this.isAccessRestricted = isAccessRestricted;
        this.creationDate = creationDate;
        this.transactionEffectiveDate = transactionEffectiveDate;
        this.fileInternalPath = fileInternalPath;
        this.profileValue = profileValue;
        this.isUserAdherent = isUserAdherent;
        this.adherentInfo = adherentInfo;
        this.customers = customers;
        this.contactDetailValues = contactDetailValues;
        this.operationAuthorizationDetails = operationAuthorizationDetails;
        this.extendedPropertieList = extendedPropertieList;
        this.channelId = channelId;
        this.operationStatusId = operationStatusId;
        this.operationStatusDescription = operationStatusDescription;
    }

    /**
     * Static accessor for the serialization constant; Gson skips static fields by default, so this
     * value never appears in the JSON.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Named without the field's "is" prefix. It returns the stored Boolean, which may be null, so
     * an unboxing use such as if (detail.getAccessRestricted()) throws NullPointerException when
     * the key was absent.
     */
    public Boolean getAccessRestricted() {
        return isAccessRestricted;
    }

    /**
     * Integer ids may be null. Comparing two of them with == compares references and only matches
     * value equality for small cached values, so use equals or Objects.equals.
     */
    public Integer getAccountCompanyId() {
        return accountCompanyId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountProduct() {
        return accountProduct;
    }

    public Integer getAccountSourceId() {
        return accountSourceId;
    }

    public Adherent getAdherentInfo() {
        return adherentInfo;
    }

    public String getAliasName() {
        return aliasName;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getCombinationGroup() {
        return combinationGroup;
    }

    public Integer getContactDetailId() {
        return contactDetailId;
    }

    /**
     * Returns the stored list reference, not a copy, so changes the caller makes to it alter this
     * object; the result may be null.
     */
    public List<ContactDetailValue> getContactDetailValues() {
        return contactDetailValues;
    }

    public String getContactId() {
        return contactId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public List<ContactCustomer> getCustomers() {
        return customers;
    }

    public List<ExtendedPropertie> getExtendedPropertieList() {
        return extendedPropertieList;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFileInternalPath() {
        return fileInternalPath;
    }

    public List<OperationAuthorizationDetail> getOperationAuthorizationDetails() {
        return operationAuthorizationDetails;
    }

    public String getOperationStatusDescription() {
        return operationStatusDescription;
    }

    public Integer getOperationStatusId() {
        return operationStatusId;
    }

    public String getProfileValue() {
        return profileValue;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionEffectiveDate() {
        return transactionEffectiveDate;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    /**
     * Like getAccessRestricted, this may return null, and unboxing it then throws
     * NullPointerException.
     */
    public Boolean getUserAdherent() {
        return isUserAdherent;
    }

    /**
     * Setters store exactly what is passed, null included, and the list setters keep the caller's
     * list reference rather than copying it.
     */
    public void setAccessRestricted(Boolean accessRestricted) {
        isAccessRestricted = accessRestricted;
    }

    public void setAccountCompanyId(Integer accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountProduct(String accountProduct) {
        this.accountProduct = accountProduct;
    }

    public void setAccountSourceId(Integer accountSourceId) {
        this.accountSourceId = accountSourceId;
    }

    public void setAdherentInfo(Adherent adherentInfo) {
        this.adherentInfo = adherentInfo;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setCombinationGroup(String combinationGroup) {
        this.combinationGroup = combinationGroup;
    }

    public void setContactDetailId(Integer contactDetailId) {
        this.contactDetailId = contactDetailId;
    }

    public void setContactDetailValues(List<ContactDetailValue> contactDetailValues) {
        this.contactDetailValues = contactDetailValues;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomers(List<ContactCustomer> customers) {
        this.customers = customers;
    }

    public void setExtendedPropertieList(List<ExtendedPropertie> extendedPropertieList) {
        this.extendedPropertieList = extendedPropertieList;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFileInternalPath(String fileInternalPath) {
        this.fileInternalPath = fileInternalPath;
    }

    public void setOperationAuthorizationDetails(List<OperationAuthorizationDetail> operationAuthorizationDetails) {
        this.operationAuthorizationDetails = operationAuthorizationDetails;
    }

    public void setOperationStatusDescription(String operationStatusDescription) {
        this.operationStatusDescription = operationStatusDescription;
    }

    public void setOperationStatusId(Integer operationStatusId) {
        this.operationStatusId = operationStatusId;
    }

    public void setProfileValue(String profileValue) {
        this.profileValue = profileValue;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionEffectiveDate(String transactionEffectiveDate) {
        this.transactionEffectiveDate = transactionEffectiveDate;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public void setUserAdherent(Boolean userAdherent) {
        isUserAdherent = userAdherent;
    }

    /**
     * Builds the text field by field in declaration order. String values are wrapped in single
     * quotes, while numbers, Booleans, the nested object and the lists are unquoted and rendered
     * by their own toString. A null String before the last field prints as the word null inside
     * the quotes, for example "OperationDetail{aliasValue='null', ...".
     */
    @Override
    public String toString() {
        // The final field value and the closing "'}" are passed to StringConcat.concat together
        // with the builder, instead of being appended to it.
        return StringConcat.concat(new StringBuilder("OperationDetail{aliasValue='").append(aliasValue)
                .append("', aliasName='").append(aliasName)
                .append("', aliasTypeId=").append(aliasTypeId)
                .append(", transactionId=").append(transactionId)
                .append(", transactionValue='").append(transactionValue)
                .append("', transactionCurrency='").append(transactionCurrency)
                .append("', accountSourceId=").append(accountSourceId)
                .append(", accountCompanyId=").append(accountCompanyId)
                .append(", accountProduct='").append(accountProduct)
                .append("', accountNumber='").append(accountNumber)
                .append("', shortDescription='").append(shortDescription)
                .append("', externalId='").append(externalId)
                .append("', contactId='").append(contactId)
                .append("', contactDetailId=").append(contactDetailId)
                .append(", combinationGroup='").append(combinationGroup)
                .append("', isAccessRestricted=").append(isAccessRestricted)
                .append(", creationDate='").append(creationDate)
                .append("', transactionEffectiveDate='").append(transactionEffectiveDate)
                .append("', fileInternalPath='").append(fileInternalPath)
                .append("', profileValue='").append(profileValue)
                .append("', isUserAdherent=").append(isUserAdherent)
                .append(", adherentInfo=").append(adherentInfo)
                .append(", customers=").append(customers)
                .append(", contactDetailValues=").append(contactDetailValues)
                .append(", operationAuthorizationDetails=").append(operationAuthorizationDetails)
                .append(", extendedPropertieList=").append(extendedPropertieList)
                .append(", channelId=").append(channelId)
                .append(", operationStatusId=").append(operationStatusId)
                .append(", operationStatusDescription='"), operationStatusDescription, "'}");
    }
}
