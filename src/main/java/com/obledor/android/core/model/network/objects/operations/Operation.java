/*
 * Holds one operation record exchanged with a network service, with each capitalized JSON key
 * mapped by Gson through @SerializedName onto a private field. The class is also Serializable, so
 * a filled instance can be passed through Java serialization as a whole. Every field is a boxed
 * type, String, BigDecimal, List or Object, so any of them can be null when the service omits a
 * key or a caller passes null. The getters and setters read and write fields directly, with no
 * validation, conversion or copying, and require no call order. The nested OperationStatusType
 * enum turns a numeric status id into a named constant and falls back to the pending constant when
 * an id is unknown.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertyList;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends RequestObject, which receives the extended properties from the constructor; Java
 * serialization of this object only succeeds if every non-transient field value, including the
 * Object and List fields, is itself serializable at write time.
 */
public class Operation extends RequestObject implements Serializable {

    private static final String OPERATION_CANCELLED_BY = "OperationCancelledBy";

    /**
     * These permission flags are boxed Booleans, so a response that leaves out a key leaves the
     * field null; unboxing such a value in an if or a ! expression throws NullPointerException,
     * while Boolean.TRUE.equals(getCanCancel()) treats null as false.
     */
    @SerializedName("CanAuthorize")
    private Boolean canAuthorize;
    @SerializedName("CanAuthorizeSelf")
    private Boolean canAuthorizeSelf;
    @SerializedName("CanCancel")
    private Boolean canCancel;
    @SerializedName("CanChange")
    private Boolean canChange;
    @SerializedName("CanExecute")
    private Boolean canExecute;
    @SerializedName("CanRecall")
    private Boolean canRecall;
    /**
     * The JSON key and the field keep the "Is" prefix, but the accessors drop it: the getter is
     * getAccessRestricted rather than getIsAccessRestricted, and the same holds for
     * isAliasDestination and isBankInternal.
     */
    @SerializedName("IsAccessRestricted")
    private Boolean isAccessRestricted;
    @SerializedName("IsAliasDestination")
    private Boolean isAliasDestination;
    @SerializedName("IsBankInternal")
    private Boolean isBankInternal;
    /**
     * Numeric type ids are Integer rather than int, so null marks an absent value instead of
     * defaulting to 0.
     */
    @SerializedName("AssetImpactTypeId")
    private Integer assetImpactTypeId;
    /**
     * The four date fields are kept as the raw strings the service sends; nothing in this class
     * parses them, so any ordering or comparison has to parse them first, and an empty or
     * malformed string is stored unchanged.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("ExpirationDate")
    private String expirationDate;
    @SerializedName("OperationStatusUpdateDate")
    private String operationStatusUpdateDate;
    @SerializedName("UpdateDate")
    private String updateDate;
    /**
     * Gson reads a JSON number into BigDecimal from its decimal text without a pass through
     * double, so a value such as 10.10 keeps its digits; note that BigDecimal.equals also compares
     * scale, so 10.1 and 10.10 are not equal, while compareTo returns 0 for them.
     */
    @SerializedName("TransactionValue")
    private BigDecimal transactionValue;
    @SerializedName("ContactId")
    private String contactId;
    @SerializedName("ContextUserId")
    private String contextUserId;
    @SerializedName("OperationId")
    private String operationId;
    @SerializedName("OriginalHierarchyUserId")
    private String originalHierarchyUserId;
    @SerializedName("OriginalUserId")
    private String originalUserId;
    @SerializedName("ExtendedPropertyId")
    private String extendedPropertyId;
    /**
     * operationType is a bare Integer; this class maps no names onto its values.
     */
    @SerializedName("OperationType")
    private Integer operationType;
    @SerializedName("TransactionId")
    private Integer transactionId;
    /**
     * Elements are ExtendedPropertyList objects read from the "ExtendedPropertyList" key; this
     * list is separate from the extended properties the constructor hands to RequestObject, and
     * the two are not kept in step.
     */
    @SerializedName("ExtendedPropertyList")
    private List<ExtendedPropertyList> extendedPropertyList;
    /**
     * Holds the strings under the "Authorizors" key as one list, in the order the JSON array gives
     * them.
     */
    @SerializedName("Authorizors")
    private List<String> authorizors;
    /**
     * Declared as Object, so Gson has no target type here and builds generic values for whatever
     * JSON appears: maps for objects, lists for arrays, and Double, String or Boolean for
     * primitives.
     */
    @SerializedName("ExtensionData")
    private Object extensionData;
    @SerializedName("AccountCompanyId")
    private Integer accountCompanyId;
    @SerializedName("AccountSourceId")
    private Integer accountSourceId;
    @SerializedName("ChannelId")
    private Integer channelId;
    @SerializedName("ChannelDescription")
    private String channelDescription;
    @SerializedName("ContactDetailId")
    private Integer contactDetailId;
    /**
     * Raw status id; OperationStatusType.fromId turns it into a constant, but that method takes an
     * int, so passing a null Integer here throws NullPointerException on unboxing before the
     * lookup runs.
     */
    @SerializedName("OperationStatusId")
    private Integer operationStatusId;
    @SerializedName("OriginalAliasTypeId")
    private Integer originalAliasTypeId;
    @SerializedName("TransactionStatusId")
    private Integer transactionStatusId;
    @SerializedName("AccountCurrency")
    private String accountCurrency;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountProduct")
    private String accountProduct;
    @SerializedName("CombinationGroup")
    private String combinationGroup;
    @SerializedName("ExternalId")
    private String externalId;
    @SerializedName("ExternalOperationDescription")
    private String externalOperationDescription;
    @SerializedName("ExternalOperationId")
    private String externalOperationId;
    @SerializedName("ExternalOperationStatus")
    private String externalOperationStatus;
    @SerializedName("ExternalOperationType")
    private String externalOperationType;
    /**
     * Status text sent by the service alongside operationStatusId; it is stored as given and is
     * neither derived from nor checked against the id.
     */
    @SerializedName("OperationStatusDescription")
    private String operationStatusDescription;
    @SerializedName("OriginalAliasValue")
    private String originalAliasValue;
    @SerializedName("OriginalResultValue")
    private String originalResultValue;
    @SerializedName("OriginalName")
    private String originalName;
    @SerializedName("OriginalCustomerId")
    private String originalCustomerId;
    @SerializedName("RelatedAccountCurrency")
    private String relatedAccountCurrency;
    @SerializedName("ShortDescription")
    private String shortDescription;
    @SerializedName("TransactionCurrency")
    private String transactionCurrency;
    @SerializedName("TransactionDescription")
    private String transactionDescription;
    @SerializedName("OriginalAliasId")
    private String originalAliasId;
    /**
     * Boxed like the other flags, so three states are possible: true, false, and null when the key
     * is absent.
     */
    @SerializedName("StatusIsNew")
    private Boolean statusIsNew;
    @SerializedName("BenefAccount")
    private String benefAccount;
    /**
     * relationTypeId and relationTypeDescription arrive as a pair from the service, but each is
     * set on its own and nothing ties one to the other.
     */
    @SerializedName("RelationTypeId")
    private Integer relationTypeId;
    @SerializedName("RelationTypeDescription")
    private String relationTypeDescription;

    /**
     * Positional all-arguments constructor taking the extended properties first and then every
     * field in declaration order; many neighbouring parameters share a type, so swapping two
     * Strings or two Booleans compiles without error and silently fills the wrong fields.
     */
    public Operation(List<ExtendedPropertie> extendedProperties, Boolean canAuthorize, Boolean canAuthorizeSelf, Boolean canCancel,
                     Boolean canChange, Boolean canExecute, Boolean canRecall, Boolean isAccessRestricted, Boolean isAliasDestination,
                     Boolean isBankInternal, Integer assetImpactTypeId, String creationDate, String expirationDate,
                     String operationStatusUpdateDate, String updateDate, BigDecimal transactionValue, String contactId,
                     String contextUserId, String operationId, String originalHierarchyUserId, String originalUserId,
                     String extendedPropertyId, Integer operationType, Integer transactionId,
                     List<ExtendedPropertyList> extendedPropertyList, List<String> authorizors, Object extensionData,
                     Integer accountCompanyId, Integer accountSourceId, Integer channelId, String channelDescription,
                     Integer contactDetailId, Integer operationStatusId, Integer originalAliasTypeId,
                     Integer transactionStatusId, String accountCurrency, String accountNumber, String accountProduct,
                     String combinationGroup, String externalId, String externalOperationDescription, String externalOperationId,
                     String externalOperationStatus, String externalOperationType, String operationStatusDescription,
                     String originalAliasValue, String originalResultValue, String originalName, String originalCustomerId,
                     String relatedAccountCurrency, String shortDescription, String transactionCurrency,
                     String transactionDescription, String originalAliasId, Boolean statusIsNew, String benefAccount,
                     Integer relationTypeId, String relationTypeDescription) {
        // The super call has to come first in a Java constructor; it passes the extended
        // properties list to RequestObject, which keeps it apart from the fields assigned below.
        super(extendedProperties);
        this.authorizors = new ArrayList<>();
        this.canAuthorize = canAuthorize;
        this.canAuthorizeSelf = canAuthorizeSelf;
        this.canCancel = canCancel;
        this.canChange = canChange;
        this.canExecute = canExecute;
        this.canRecall = canRecall;
        this.isAccessRestricted = isAccessRestricted;
        this.isAliasDestination = isAliasDestination;
        this.isBankInternal = isBankInternal;
        this.assetImpactTypeId = assetImpactTypeId;
        this.creationDate = creationDate;
        this.expirationDate = expirationDate;
        this.operationStatusUpdateDate = operationStatusUpdateDate;
        this.updateDate = updateDate;
        this.transactionValue = transactionValue;
        this.contactId = contactId;
        this.contextUserId = contextUserId;
        this.operationId = operationId;
        this.originalHierarchyUserId = originalHierarchyUserId;
        this.originalUserId = originalUserId;
        this.extendedPropertyId = extendedPropertyId;
        this.operationType = operationType;
        this.transactionId = transactionId;
        // Both lists are stored as the caller's own references, not copied, so later changes the
        // caller makes to either list are visible through this object, and a null argument leaves
        // the field null.
        this.extendedPropertyList = extendedPropertyList;
        this.authorizors = authorizors;
        // extensionData is kept as whatever object was passed in; its runtime type decides whether
        // Java serialization of the whole Operation can succeed.
        this.extensionData = extensionData;
        this.accountCompanyId = accountCompanyId;
        this.accountSourceId = accountSourceId;
        this.channelId = channelId;
        this.channelDescription = channelDescription;
        this.contactDetailId = contactDetailId;
        this.operationStatusId = operationStatusId;
        this.originalAliasTypeId = originalAliasTypeId;
        this.transactionStatusId = transactionStatusId;
        this.accountCurrency = accountCurrency;
        this.accountNumber = accountNumber;
        this.accountProduct = accountProduct;
        this.combinationGroup = combinationGroup;
        this.externalId = externalId;
        this.externalOperationDescription = externalOperationDescription;
        this.externalOperationId = externalOperationId;
        this.externalOperationStatus = externalOperationStatus;
        this.externalOperationType = externalOperationType;
        this.operationStatusDescription = operationStatusDescription;
        this.originalAliasValue = originalAliasValue;
        this.originalResultValue = originalResultValue;
        this.originalName = originalName;
        this.originalCustomerId = originalCustomerId;
        this.relatedAccountCurrency = relatedAccountCurrency;
        this.shortDescription = shortDescription;
        this.transactionCurrency = transactionCurrency;
        this.transactionDescription = transactionDescription;
        this.originalAliasId = originalAliasId;
        this.statusIsNew = statusIsNew;
        this.benefAccount = benefAccount;
        this.relationTypeId = relationTypeId;
        this.relationTypeDescription = relationTypeDescription;
    }

    /**
     * Named without the "Is" prefix of the field and JSON key; returns the boxed value, which may
     * be null.
     */
    public Boolean getAccessRestricted() {
        return isAccessRestricted;
    }

    public Integer getAccountCompanyId() {
        return accountCompanyId;
    }

    public String getAccountCurrency() {
        return accountCurrency;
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

    public Boolean getAliasDestination() {
        return isAliasDestination;
    }

    public Integer getAssetImpactTypeId() {
        return assetImpactTypeId;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned list
     * changes this operation's state; null is returned when no list was set.
     */
    public List<String> getAuthorizors() {
        return authorizors;
    }

    public Boolean getBankInternal() {
        return isBankInternal;
    }

    public String getBenefAccount() {
        return benefAccount;
    }

    public Boolean getCanAuthorize() {
        return canAuthorize;
    }

    public Boolean getCanAuthorizeSelf() {
        return canAuthorizeSelf;
    }

    public Boolean getCanCancel() {
        return canCancel;
    }

    public Boolean getCanChange() {
        return canChange;
    }

    public Boolean getCanExecute() {
        return canExecute;
    }

    public Boolean getCanRecall() {
        return canRecall;
    }

    public String getChannelDescription() {
        return channelDescription;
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

    public String getContactId() {
        return contactId;
    }

    public String getContextUserId() {
        return contextUserId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExtendedPropertyId() {
        return extendedPropertyId;
    }

    /**
     * Returns the internal list reference, like getAuthorizors, so callers share and can modify
     * it.
     */
    public List<ExtendedPropertyList> getExtendedPropertyList() {
        return extendedPropertyList;
    }

    /**
     * Callers get a plain Object and must check its runtime type before casting; after Gson
     * parsing it is one of the generic JSON value types, not a domain class.
     */
    public Object getExtensionData() {
        return extensionData;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalOperationDescription() {
        return externalOperationDescription;
    }

    public String getExternalOperationId() {
        return externalOperationId;
    }

    public String getExternalOperationStatus() {
        return externalOperationStatus;
    }

    public String getExternalOperationType() {
        return externalOperationType;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperationStatusDescription() {
        return operationStatusDescription;
    }

    /**
     * May return null; check for null before handing the value to OperationStatusType.fromId,
     * which unboxes its argument.
     */
    public Integer getOperationStatusId() {
        return operationStatusId;
    }

    public String getOperationStatusUpdateDate() {
        return operationStatusUpdateDate;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getOriginalAliasId() {
        return originalAliasId;
    }

    public Integer getOriginalAliasTypeId() {
        return originalAliasTypeId;
    }

    public String getOriginalAliasValue() {
        return originalAliasValue;
    }

    public String getOriginalCustomerId() {
        return originalCustomerId;
    }

    public String getOriginalHierarchyUserId() {
        return originalHierarchyUserId;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalResultValue() {
        return originalResultValue;
    }

    public String getOriginalUserId() {
        return originalUserId;
    }

    public String getRelatedAccountCurrency() {
        return relatedAccountCurrency;
    }

    public String getRelationTypeDescription() {
        return relationTypeDescription;
    }

    public Integer getRelationTypeId() {
        return relationTypeId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Boolean getStatusIsNew() {
        return statusIsNew;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public Integer getTransactionStatusId() {
        return transactionStatusId;
    }

    /**
     * BigDecimal is immutable, so returning the stored instance lets no caller change the amount
     * held here.
     */
    public BigDecimal getTransactionValue() {
        return transactionValue;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Assigns the field directly without "this." because the parameter name differs from the field
     * name, so there is no shadowing.
     */
    public void setAccessRestricted(Boolean accessRestricted) {
        isAccessRestricted = accessRestricted;
    }

    public void setAccountCompanyId(Integer accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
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

    public void setAliasDestination(Boolean aliasDestination) {
        isAliasDestination = aliasDestination;
    }

    public void setAssetImpactTypeId(Integer assetImpactTypeId) {
        this.assetImpactTypeId = assetImpactTypeId;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, replacing any previous
     * list.
     */
    public void setAuthorizors(List<String> authorizors) {
        this.authorizors = authorizors;
    }

    public void setBankInternal(Boolean bankInternal) {
        isBankInternal = bankInternal;
    }

    public void setBenefAccount(String benefAccount) {
        this.benefAccount = benefAccount;
    }

    public void setCanAuthorize(Boolean canAuthorize) {
        this.canAuthorize = canAuthorize;
    }

    public void setCanAuthorizeSelf(Boolean canAuthorizeSelf) {
        this.canAuthorizeSelf = canAuthorizeSelf;
    }

    public void setCanCancel(Boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanChange(Boolean canChange) {
        this.canChange = canChange;
    }

    public void setCanExecute(Boolean canExecute) {
        this.canExecute = canExecute;
    }

    public void setCanRecall(Boolean canRecall) {
        this.canRecall = canRecall;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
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

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContextUserId(String contextUserId) {
        this.contextUserId = contextUserId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExtendedPropertyId(String extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyList(List<ExtendedPropertyList> extendedPropertyList) {
        this.extendedPropertyList = extendedPropertyList;
    }

    public void setExtensionData(Object extensionData) {
        this.extensionData = extensionData;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setExternalOperationDescription(String externalOperationDescription) {
        this.externalOperationDescription = externalOperationDescription;
    }

    public void setExternalOperationId(String externalOperationId) {
        this.externalOperationId = externalOperationId;
    }

    public void setExternalOperationStatus(String externalOperationStatus) {
        this.externalOperationStatus = externalOperationStatus;
    }

    public void setExternalOperationType(String externalOperationType) {
        this.externalOperationType = externalOperationType;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperationStatusDescription(String operationStatusDescription) {
        this.operationStatusDescription = operationStatusDescription;
    }

    /**
     * Changes only the id; operationStatusDescription and operationStatusUpdateDate keep their old
     * values unless set separately.
     */
    public void setOperationStatusId(Integer operationStatusId) {
        this.operationStatusId = operationStatusId;
    }

    public void setOperationStatusUpdateDate(String operationStatusUpdateDate) {
        this.operationStatusUpdateDate = operationStatusUpdateDate;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setOriginalAliasId(String originalAliasId) {
        this.originalAliasId = originalAliasId;
    }

    public void setOriginalAliasTypeId(Integer originalAliasTypeId) {
        this.originalAliasTypeId = originalAliasTypeId;
    }

    public void setOriginalAliasValue(String originalAliasValue) {
        this.originalAliasValue = originalAliasValue;
    }

    public void setOriginalCustomerId(String originalCustomerId) {
        this.originalCustomerId = originalCustomerId;
    }

    public void setOriginalHierarchyUserId(String originalHierarchyUserId) {
        this.originalHierarchyUserId = originalHierarchyUserId;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setOriginalResultValue(String originalResultValue) {
        this.originalResultValue = originalResultValue;
    }

    public void setOriginalUserId(String originalUserId) {
        this.originalUserId = originalUserId;
    }

    public void setRelatedAccountCurrency(String relatedAccountCurrency) {
        this.relatedAccountCurrency = relatedAccountCurrency;
    }

    public void setRelationTypeDescription(String relationTypeDescription) {
        this.relationTypeDescription = relationTypeDescription;
    }

    public void setRelationTypeId(Integer relationTypeId) {
        this.relationTypeId = relationTypeId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStatusIsNew(Boolean statusIsNew) {
        this.statusIsNew = statusIsNew;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionDescription(String transactionDescription) {
        this.transactionDescription = transactionDescription;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatusId(Integer transactionStatusId) {
        this.transactionStatusId = transactionStatusId;
    }

    /**
     * Accepts null and any scale; no rounding or currency check is done against
     * transactionCurrency.
     */
    public void setTransactionValue(BigDecimal transactionValue) {
        this.transactionValue = transactionValue;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Builds a one-line dump of all fields declared in this class, quoting String fields in single
     * quotes and printing other types bare; a null String prints as 'null', so contactId='null'
     * looks the same whether the field is null or holds the text "null", and lists print through
     * their own toString.
     */
    @Override
    public String toString() {
        // The extended properties held by RequestObject are not part of this text, since only this
        // class's fields are concatenated.
        return "Operation{" +
                "canAuthorize=" + canAuthorize +
                ", canAuthorizeSelf=" + canAuthorizeSelf +
                ", canCancel=" + canCancel +
                ", canChange=" + canChange +
                ", canExecute=" + canExecute +
                ", canRecall=" + canRecall +
                ", isAccessRestricted=" + isAccessRestricted +
                ", isAliasDestination=" + isAliasDestination +
                ", isBankInternal=" + isBankInternal +
                ", assetImpactTypeId=" + assetImpactTypeId +
                ", creationDate='" + creationDate + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", operationStatusUpdateDate='" + operationStatusUpdateDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", transactionValue=" + transactionValue +
                ", contactId='" + contactId + '\'' +
                ", contextUserId='" + contextUserId + '\'' +
                ", operationId='" + operationId + '\'' +
                ", originalHierarchyUserId='" + originalHierarchyUserId + '\'' +
                ", originalUserId='" + originalUserId + '\'' +
                ", extendedPropertyId='" + extendedPropertyId + '\'' +
                ", operationType=" + operationType +
                ", transactionId=" + transactionId +
                ", extendedPropertyList=" + extendedPropertyList +
                ", authorizors=" + authorizors +
                ", extensionData=" + extensionData +
                ", accountCompanyId=" + accountCompanyId +
                ", accountSourceId=" + accountSourceId +
                ", channelId=" + channelId +
                ", channelDescription='" + channelDescription + '\'' +
                ", contactDetailId=" + contactDetailId +
                ", operationStatusId=" + operationStatusId +
                ", originalAliasTypeId=" + originalAliasTypeId +
                ", transactionStatusId=" + transactionStatusId +
                ", accountCurrency='" + accountCurrency + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", accountProduct='" + accountProduct + '\'' +
                ", combinationGroup='" + combinationGroup + '\'' +
                ", externalId='" + externalId + '\'' +
                ", externalOperationDescription='" + externalOperationDescription + '\'' +
                ", externalOperationId='" + externalOperationId + '\'' +
                ", externalOperationStatus='" + externalOperationStatus + '\'' +
                ", externalOperationType='" + externalOperationType + '\'' +
                ", operationStatusDescription='" + operationStatusDescription + '\'' +
                ", originalAliasValue='" + originalAliasValue + '\'' +
                ", originalResultValue='" + originalResultValue + '\'' +
                ", originalName='" + originalName + '\'' +
                ", originalCustomerId='" + originalCustomerId + '\'' +
                ", relatedAccountCurrency='" + relatedAccountCurrency + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", transactionCurrency='" + transactionCurrency + '\'' +
                ", transactionDescription='" + transactionDescription + '\'' +
                ", originalAliasId='" + originalAliasId + '\'' +
                ", statusIsNew=" + statusIsNew +
                ", benefAccount='" + benefAccount + '\'' +
                ", relationTypeId=" + relationTypeId +
                ", relationTypeDescription='" + relationTypeDescription + '\'' +
                '}';
    }

    /**
     * Maps numeric status ids to names; ids are 1 through 10, then 12, 16, 20 and 21, so 11, 13 to
     * 15 and 17 to 19 have no constant.
     */
    public enum OperationStatusType {
        PendingStatusType(1),
        InProgressStatusType(2),
        InExecutionStatusType(3),
        ExecutedStatusType(4),
        NotExecutedStatusType(5),
        NotProcessedStatusType(6),
        CancelledStatusType(7),
        BackofficePendentStatusType(8),
        ExpiredStatusType(9),
        ToBeConfirmedStatusType(10),
        PartiallyExecutedStatusType(12),
        ScheduledStatusType(16),
        SchedulingCancelled(20),
        PendingNotExecuted(21);

        /**
         * Holds the numeric id given in each constant's declaration; it is assigned only by the
         * enum constructor and read through id().
         */
        private int mValue;

        OperationStatusType(int value) {
            mValue = value;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose id equals the
         * argument; with distinct ids that is the only match, so fromId(12) returns
         * PartiallyExecutedStatusType after checking the ten constants before it.
         */
        public static OperationStatusType fromId(int id) {
            for (OperationStatusType t : values()) {
                if (t.id() == id) {
                    return t;
                }
            }
            // Any id with no matching constant lands here, so fromId(11) and fromId(99) both
            // return PendingStatusType, exactly like fromId(1); a caller that must detect unknown
            // ids has to compare id() of the result with its input.
            return PendingStatusType;
        }

        /**
         * Returns the id the constant was declared with, the inverse of fromId for every id listed
         * above.
         */
        public int id() {
            return mValue;
        }
    }

}
