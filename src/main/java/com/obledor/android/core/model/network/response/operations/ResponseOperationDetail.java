/*
 * Models the full detail of one operation as sent by the server and mapped by Gson from JSON. The
 * outer class adds a "Result" object to the ResponseObject envelope, and that object holds a long
 * flat set of fields, each tied to a JSON key by @SerializedName. This class stores values with no
 * conversion of its own: the transaction value and the dates stay text, and identifiers are
 * Integer, String or UUID. Nested lists and objects are kept as their own model types. Callers go
 * through getResult() and then the per-field getters, and both classes can be written with Java
 * serialization.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizationsDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class ResponseOperationDetail extends ResponseObject implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes streams written before the
     * change fail to read back.
     */
    private static final long serialVersionUID = 2781259414627051038L;
    /**
     * Filled from the "Result" key by Gson, or through the constructor and setResult.
     */
    @SerializedName("Result")
    private ResponseOperationsDetailResult result;

    /**
     * Hands the envelope values to ResponseObject and stores the result as given, null included.
     */
    public ResponseOperationDetail(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj meta, String serverDate, ResponseOperationsDetailResult result) {
        super(error, apiMessages, success, meta, serverDate);
        this.result = result;
    }

    public ResponseOperationsDetailResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationsDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the result is printed; the envelope fields held by ResponseObject do not appear in
        // this text.
        return "ResponseOperationDetail{" +
                "result=" + result +
                "}";
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to its
     * ResponseOperationDetail. Java serialization of a result therefore also writes that outer
     * response, and building one outside Gson needs response.new
     * ResponseOperationsDetailResult(...).
     */
    public class ResponseOperationsDetailResult extends ResponseResultObject implements Serializable {
        /**
         * Every field is a wrapper or object type, so any key the server omits leaves it null;
         * check before unboxing Integer or Boolean values.
         */
        @SerializedName("AliasValue")
        private String aliasValue;
        @SerializedName("AliasName")
        private String aliasName;
        /**
         * Integer type ids are stored with no range check; a JSON number outside the int range
         * makes Gson fail the parse.
         */
        @SerializedName("AliasTypeId")
        private Integer aliasTypeId;
        @SerializedName("AssetImpactTypeId")
        private Integer assetImpactTypeId;
        /**
         * This numeric id is a boxed Integer, so compare it with equals rather than ==: two
         * Integer objects holding 1000 can be different references and give false under ==.
         */
        @SerializedName("TransactionId")
        private Integer transactionId;
        /**
         * Kept as the raw JSON text with no number parsing here; any arithmetic needs an explicit
         * conversion by the caller, and the currency comes separately in transactionCurrency.
         */
        @SerializedName("TransactionValue")
        private String transactionValue;
        /**
         * The currency arrives as text beside the value; the two are paired only by sitting in the
         * same object, and nothing checks the format.
         */
        @SerializedName("TransactionCurrency")
        private String transactionCurrency;
        /**
         * Both account ids are Integer while accountNumber and accountProduct are String; nothing
         * here links or checks them against each other.
         */
        @SerializedName("AccountSourceId")
        private Integer accountSourceId;
        @SerializedName("AccountCompanyId")
        private Integer accountCompanyId;
        @SerializedName("AccountProduct")
        private String accountProduct;
        /**
         * Stored as text, so whatever characters the server sends, such as leading zeros, are kept
         * as sent.
         */
        @SerializedName("AccountNumber")
        private String accountNumber;
        @SerializedName("ShortDescription")
        private String shortDescription;
        @SerializedName("ExternalId")
        private String externalId;
        /**
         * ContactId is text while ContactDetailId is an Integer, so the two are not
         * interchangeable when matching contact data.
         */
        @SerializedName("ContactId")
        private String contactId;
        @SerializedName("ContactDetailId")
        private Integer contactDetailId;
        @SerializedName("CombinationGroup")
        private String combinationGroup;
        /**
         * Boolean flags have three states here: true, false, and null when the key is absent.
         * Boolean.TRUE.equals(...) avoids a NullPointerException on unboxing.
         */
        @SerializedName("IsAccessRestricted")
        private Boolean isAccessRestricted;
        @SerializedName("IsBankInternal")
        private Boolean isBankInternal;
        /**
         * Dates stay as the server's text; this class does not parse or validate them, so any
         * format handling happens where they are read.
         */
        @SerializedName("CreationDate")
        private String creationDate;
        @SerializedName("TransactionEffectiveDate")
        private String transactionEffectiveDate;
        /**
         * The path text is stored as given; nothing here checks or resolves it.
         */
        @SerializedName("FileInternalPath")
        private String fileInternalPath;
        @SerializedName("ProfileValue")
        private String profileValue;
        @SerializedName("IsUserAdherent")
        private Boolean isUserAdherent;
        /**
         * The list reference is taken as deserialized or passed in, and the getter returns it
         * directly, so changes made through the getter show up in this object.
         */
        @SerializedName("ContactDetailValues")
        private List<ContactDetailValue> contactDetailValues;
        /**
         * The JSON key is "OperationAuthorizationsDetail" while the field and its accessors say
         * operationAuthorizationDetails; the field can be renamed without changing the key only
         * because the annotation fixes it.
         */
        @SerializedName("OperationAuthorizationsDetail")
        private OperationAuthorizationsDetail operationAuthorizationDetails;
        /**
         * The flag and the info text arrive as separate keys; nothing here ties
         * relatedOperationsInfo to hasRelatedOperations being true.
         */
        @SerializedName("HasRelatedOperations")
        private Boolean hasRelatedOperations;
        @SerializedName("RelatedOperationsInfo")
        private String relatedOperationsInfo;
        /**
         * This list is separate from the one given to ResponseResultObject: its key is
         * "ExtendedPropertyList" and the constructor fills it from its own later argument, so the
         * two lists can differ.
         */
        @SerializedName("ExtendedPropertyList")
        private List<ExtendedPropertie> extendedPropertieList;
        /**
         * These two keys use an underscore form, unlike the other keys; they must stay exactly as
         * written for Gson to match them.
         */
        @SerializedName("Channel_Id")
        private Integer channelId;
        /**
         * Numeric status id. operationStatusDescription carries the text form sent by the server,
         * and the two are not checked against each other here.
         */
        @SerializedName("OperationStatus_Id")
        private Integer operationStatusId;
        /**
         * Gson turns the JSON string into a UUID with its built-in handling, so the text must be a
         * well-formed UUID or the parse of the whole response fails.
         */
        @SerializedName("OperationId")
        private UUID operationId;
        @SerializedName("OperationStatusDescription")
        private String operationStatusDescription;
        @SerializedName("TransactionDescription")
        private String transactionDescription;
        @SerializedName("CustomerId")
        private String customerId;
        /**
         * Also parsed by Gson as a UUID, with the same rule of well-formed text as operationId.
         */
        @SerializedName("OriginalOperationUserId")
        private UUID originalOperationUserId;
        @SerializedName("ContractNumber")
        private String contractNumber;



        /**
         * Takes the base list first, then one argument per field in declaration order. Many
         * neighbouring arguments share a type, so swapping, say, aliasValue and aliasName still
         * compiles and silently stores the wrong values.
         */
        public ResponseOperationsDetailResult(List<ExtendedPropertie> extendedProperties,
                                       String aliasValue,
                                       String aliasName,
                                       Integer aliasTypeId,
                                       Integer assetImpactTypeId,
                                       Integer transactionId,
                                       String transactionValue,
                                       String transactionCurrency,
                                       Integer accountSourceId,
                                       Integer accountCompanyId,
                                       String accountProduct,
                                       String accountNumber,
                                       String shortDescription,
                                       String externalId,
                                       String contactId,
                                       Integer contactDetailId,
                                       String combinationGroup,
                                       Boolean isAccessRestricted,
                                       Boolean isBankInternal,
                                       String creationDate,
                                       String transactionEffectiveDate,
                                       String fileInternalPath,
                                       String profileValue,
                                       Boolean isUserAdherent,
                                       List<ContactDetailValue> contactDetailValues,
                                       OperationAuthorizationsDetail operationAuthorizationDetails,
                                       Boolean hasRelatedOperations,
                                       String relatedOperationsInfo,
                                       List<ExtendedPropertie> extendedPropertieList,
                                       Integer channelId,
                                       Integer operationStatusId,
                                       UUID operationId,
                                       String operationStatusDescription,
                                       String transactionDescription,
                                       String customerId,
                                       UUID originalOperationUserId,
                                       String contractNumber) {

            // Must run first, as Java requires; it gives extendedProperties to
            // ResponseResultObject, not to the extendedPropertieList field set below.
            super(extendedProperties);
            this.aliasValue = aliasValue;
            this.aliasName = aliasName;
            this.aliasTypeId = aliasTypeId;
            this.assetImpactTypeId = assetImpactTypeId;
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
            this.isBankInternal = isBankInternal;
            this.creationDate = creationDate;
            this.transactionEffectiveDate = transactionEffectiveDate;
            this.fileInternalPath = fileInternalPath;
            this.profileValue = profileValue;
            this.isUserAdherent = isUserAdherent;
            this.contactDetailValues = contactDetailValues;
            this.operationAuthorizationDetails = operationAuthorizationDetails;
            this.hasRelatedOperations = hasRelatedOperations;
            this.relatedOperationsInfo = relatedOperationsInfo;
            // The second list argument is kept here and returned by getExtendedPropertieList; this
            // line does not touch the base class's list.
            this.extendedPropertieList = extendedPropertieList;
            this.channelId = channelId;
            this.operationStatusId = operationStatusId;
            this.operationId = operationId;
            this.operationStatusDescription = operationStatusDescription;
            this.transactionDescription = transactionDescription;
            this.customerId = customerId;
            this.originalOperationUserId = originalOperationUserId;
            this.contractNumber = contractNumber;
        }

        /**
         * Boolean getters drop the is prefix: isAccessRestricted is read by getAccessRestricted,
         * and the same pattern holds for isBankInternal and isUserAdherent.
         */
        public Boolean getAccessRestricted() {
            return isAccessRestricted;
        }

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

        public String getAliasName() {
            return aliasName;
        }

        public Integer getAliasTypeId() {
            return aliasTypeId;
        }

        public String getAliasValue() {
            return aliasValue;
        }

        public Integer getAssetImpactTypeId() {
            return assetImpactTypeId;
        }

        public Boolean getBankInternal() {
            return isBankInternal;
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

        public List<ContactDetailValue> getContactDetailValues() {
            return contactDetailValues;
        }

        public String getContactId() {
            return contactId;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getCustomerId() {
            return customerId;
        }

        /**
         * Returns this class's list mapped from "ExtendedPropertyList", not the one passed to the
         * base constructor.
         */
        public List<ExtendedPropertie> getExtendedPropertieList() {
            return extendedPropertieList;
        }

        public String getExternalId() {
            return externalId;
        }

        public String getFileInternalPath() {
            return fileInternalPath;
        }

        /**
         * Returns the boxed flag as stored, so it is null when the key was absent.
         */
        public Boolean getHasRelatedOperations() {
            return hasRelatedOperations;
        }

        public OperationAuthorizationsDetail getOperationAuthorizationDetails() {
            return operationAuthorizationDetails;
        }

        /**
         * Returns the same UUID object that Gson built or the constructor received; UUID is
         * immutable, so holders cannot alter it.
         */
        public UUID getOperationId() {
            return operationId;
        }

        public String getOperationStatusDescription() {
            return operationStatusDescription;
        }

        public Integer getOperationStatusId() {
            return operationStatusId;
        }

        public UUID getOriginalOperationUserId() {
            return originalOperationUserId;
        }

        public String getProfileValue() {
            return profileValue;
        }

        public String getRelatedOperationsInfo() {
            return relatedOperationsInfo;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public String getTransactionDescription() {
            return transactionDescription;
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

        public Boolean getUserAdherent() {
            return isUserAdherent;
        }

        /**
         * Assigns without this. because the parameter name differs from the field
         * isAccessRestricted; the same holds in setBankInternal and setUserAdherent.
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

        public void setAliasName(String aliasName) {
            this.aliasName = aliasName;
        }

        public void setAliasTypeId(Integer aliasTypeId) {
            this.aliasTypeId = aliasTypeId;
        }

        public void setAliasValue(String aliasValue) {
            this.aliasValue = aliasValue;
        }

        public void setAssetImpactTypeId(Integer assetImpactTypeId) {
            this.assetImpactTypeId = assetImpactTypeId;
        }

        public void setBankInternal(Boolean bankInternal) {
            isBankInternal = bankInternal;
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

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Replaces only this class's list; this line leaves the list given to ResponseResultObject
         * as it was.
         */
        public void setExtendedPropertieList(List<ExtendedPropertie> extendedPropertieList) {
            this.extendedPropertieList = extendedPropertieList;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public void setFileInternalPath(String fileInternalPath) {
            this.fileInternalPath = fileInternalPath;
        }

        public void setHasRelatedOperations(Boolean hasRelatedOperations) {
            this.hasRelatedOperations = hasRelatedOperations;
        }

        /**
         * Replaces the whole nested object; passing null clears it.
         */
        public void setOperationAuthorizationDetails(OperationAuthorizationsDetail operationAuthorizationDetails) {
            this.operationAuthorizationDetails = operationAuthorizationDetails;
        }

        public void setOperationId(UUID operationId) {
            this.operationId = operationId;
        }

        public void setOperationStatusDescription(String operationStatusDescription) {
            this.operationStatusDescription = operationStatusDescription;
        }

        public void setOperationStatusId(Integer operationStatusId) {
            this.operationStatusId = operationStatusId;
        }

        public void setOriginalOperationUserId(UUID originalOperationUserId) {
            this.originalOperationUserId = originalOperationUserId;
        }

        public void setProfileValue(String profileValue) {
            this.profileValue = profileValue;
        }

        public void setRelatedOperationsInfo(String relatedOperationsInfo) {
            this.relatedOperationsInfo = relatedOperationsInfo;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setTransactionCurrency(String transactionCurrency) {
            this.transactionCurrency = transactionCurrency;
        }

        public void setTransactionDescription(String transactionDescription) {
            this.transactionDescription = transactionDescription;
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

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes and the others are not, and null prints as
            // the word null. For example, aliasValue null and transactionId 42 give
            // aliasValue='null' and transactionId=42. Lists and nested objects print through their
            // own toString, and every field declared in this class appears.
            return "ResponseOperationsDetailResult{" +
                    "aliasValue='" + aliasValue + '\'' +
                    ", aliasName='" + aliasName + '\'' +
                    ", aliasTypeId=" + aliasTypeId +
                    ", assetImpactTypeId=" + assetImpactTypeId +
                    ", transactionId=" + transactionId +
                    ", transactionValue='" + transactionValue + '\'' +
                    ", transactionCurrency='" + transactionCurrency + '\'' +
                    ", accountSourceId=" + accountSourceId +
                    ", accountCompanyId=" + accountCompanyId +
                    ", accountProduct='" + accountProduct + '\'' +
                    ", accountNumber='" + accountNumber + '\'' +
                    ", shortDescription='" + shortDescription + '\'' +
                    ", externalId='" + externalId + '\'' +
                    ", contactId='" + contactId + '\'' +
                    ", contactDetailId=" + contactDetailId +
                    ", combinationGroup='" + combinationGroup + '\'' +
                    ", isAccessRestricted=" + isAccessRestricted +
                    ", isBankInternal=" + isBankInternal +
                    ", creationDate='" + creationDate + '\'' +
                    ", transactionEffectiveDate='" + transactionEffectiveDate + '\'' +
                    ", fileInternalPath='" + fileInternalPath + '\'' +
                    ", profileValue='" + profileValue + '\'' +
                    ", isUserAdherent=" + isUserAdherent +
                    ", contactDetailValues=" + contactDetailValues +
                    ", operationAuthorizationDetails=" + operationAuthorizationDetails +
                    ", hasRelatedOperations=" + hasRelatedOperations +
                    ", relatedOperationsInfo='" + relatedOperationsInfo + '\'' +
                    ", extendedPropertieList=" + extendedPropertieList +
                    ", channelId=" + channelId +
                    ", operationStatusId=" + operationStatusId +
                    ", operationId=" + operationId +
                    ", operationStatusDescription='" + operationStatusDescription + '\'' +
                    ", transactionDescription='" + transactionDescription + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", originalOperationUserId=" + originalOperationUserId +
                    ", contractNumber='" + contractNumber + '\'' +
                    '}';
        }
    }
}
