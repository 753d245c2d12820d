/*
 * Models the reply with the details of one saved favourite operation. The outer class hands the
 * envelope to the eight-argument parent constructor, including the session, progress and auth
 * token, and keeps a nested result under the JSON key Result. That result is a flat record of
 * seventeen values, each mapped from its own JSON key: accounts, amount, entity and reference
 * data, dates, type, contact, currency, beneficiary and an urgent flag. Every value except the
 * flag is kept as a plain string and is never parsed here.
 */
package com.obledor.android.core.model.network.response.favourites;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFavoriteDetail extends ResponseObject implements Serializable {
    private static final long serialVersionUID = -5752973546853366520L;

    @SerializedName("Result")
    private ResponseFavoriteDetailResult result;

    /**
     * The arguments follow the parent's order, so success sits between progress and authToken;
     * only result is kept in this class.
     */
    public ResponseFavoriteDetail(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String authToken, ResponseFavoriteDetailResult result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, authToken);
        this.result = result;
    }

    public ResponseFavoriteDetailResult getResult() {
        return result;
    }

    public void setResult(ResponseFavoriteDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the nested result, so parent fields such as the session are left out.
        return "ResponseFavoriteDetail{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so it is created through an outer response instance and
     * keeps a hidden reference to it.
     */
    public class ResponseFavoriteDetailResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -516270025609967749L;

        /**
         * The origin and destination accounts are independent strings, and nothing here checks
         * that they differ.
         */
        @SerializedName("OriginAccount")
        private String originAccount;

        @SerializedName("DestinationAccount")
        private String destinationAccount;

        /**
         * Kept as text exactly as received. Nothing here parses it, so "10.50" stays the string
         * "10.50" and a malformed value is not rejected.
         */
        @SerializedName("Amount")
        private String amount;

        /**
         * Stored next to amount but never compared with it or derived from it here.
         */
        @SerializedName("AmountID")
        private String amountID;

        @SerializedName("Entity")
        private String entity;

        @SerializedName("Reference")
        private String reference;

        @SerializedName("EntityProductID")
        private String entityProductID;

        @SerializedName("Description")
        private String description;

        /**
         * Both dates are plain strings with no format enforced, so comparing them, for example to
         * check expiry, needs parsing by the caller.
         */
        @SerializedName("Date")
        private String date;

        @SerializedName("ExpirationDate")
        private String expirationDate;

        @SerializedName("OperType")
        private String operType;

        @SerializedName("Email")
        private String email;

        @SerializedName("Periodicity")
        private String periodicity;

        @SerializedName("Currency")
        private String currency;

        @SerializedName("BeneficiaryName")
        private String beneficiaryName;

        @SerializedName("BeneficiaryAdress")
        private String beneficiaryAdress;

        /**
         * Boxed, so it stays null when not set. Testing it with if (result.getUrgentTransfer())
         * throws NullPointerException in that case, while Boolean.TRUE.equals(...) treats null as
         * false.
         */
        @SerializedName("IsUrgentTransfer")
        private Boolean isUrgentTransfer;

        /**
         * Assigns each argument to the field of the same name, in order. Every parameter but the
         * first and the last is a String, so swapping two of them, such as originAccount and
         * destinationAccount, still compiles and silently stores the values in the wrong fields.
         */
        public ResponseFavoriteDetailResult(List<ExtendedPropertie> extendedProperties, String originAccount, String destinationAccount, String amount, String amountID, String entity, String reference, String entityProductID, String description, String date, String expirationDate, String operType, String email, String periodicity, String currency, String beneficiaryName, String beneficiaryAdress, Boolean isUrgentTransfer) {
            super(extendedProperties);
            this.originAccount = originAccount;
            this.destinationAccount = destinationAccount;
            this.amount = amount;
            this.amountID = amountID;
            this.entity = entity;
            this.reference = reference;
            this.entityProductID = entityProductID;
            this.description = description;
            this.date = date;
            this.expirationDate = expirationDate;
            this.operType = operType;
            this.email = email;
            this.periodicity = periodicity;
            this.currency = currency;
            this.beneficiaryName = beneficiaryName;
            this.beneficiaryAdress = beneficiaryAdress;
            this.isUrgentTransfer = isUrgentTransfer;
        }

        /**
         * Each getter returns the stored reference unchanged, including null.
         */
        public String getAmount() {
            return amount;
        }

        public String getAmountID() {
            return amountID;
        }

        public String getBeneficiaryAdress() {
            return beneficiaryAdress;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getDestinationAccount() {
            return destinationAccount;
        }

        public String getEmail() {
            return email;
        }

        public String getEntity() {
            return entity;
        }

        public String getEntityProductID() {
            return entityProductID;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public String getOperType() {
            return operType;
        }

        public String getOriginAccount() {
            return originAccount;
        }

        public String getPeriodicity() {
            return periodicity;
        }

        public String getReference() {
            return reference;
        }

        /**
         * The getter and the setter drop the is prefix of the field name, so bean-style tools see
         * the property as urgentTransfer, while Gson still uses the key IsUrgentTransfer through
         * the field.
         */
        public Boolean getUrgentTransfer() {
            return isUrgentTransfer;
        }

        /**
         * Each setter replaces a single value and leaves every other field untouched, and none of
         * them validates its input.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountID(String amountID) {
            this.amountID = amountID;
        }

        public void setBeneficiaryAdress(String beneficiaryAdress) {
            this.beneficiaryAdress = beneficiaryAdress;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDestinationAccount(String destinationAccount) {
            this.destinationAccount = destinationAccount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEntity(String entity) {
            this.entity = entity;
        }

        public void setEntityProductID(String entityProductID) {
            this.entityProductID = entityProductID;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public void setOriginAccount(String originAccount) {
            this.originAccount = originAccount;
        }

        public void setPeriodicity(String periodicity) {
            this.periodicity = periodicity;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this.
         * qualifier and cannot be shadowed.
         */
        public void setUrgentTransfer(Boolean urgentTransfer) {
            isUrgentTransfer = urgentTransfer;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the flag is not, so a null amount
            // prints as amount='null' and a null flag as isUrgentTransfer=null. Every field,
            // including the accounts and the email, is written into the string.
            return "ResponseFavoriteDetailResult{" +
                    "originAccount='" + originAccount + '\'' +
                    ", destinationAccount='" + destinationAccount + '\'' +
                    ", amount='" + amount + '\'' +
                    ", amountID='" + amountID + '\'' +
                    ", entity='" + entity + '\'' +
                    ", reference='" + reference + '\'' +
                    ", entityProductID='" + entityProductID + '\'' +
                    ", description='" + description + '\'' +
                    ", date='" + date + '\'' +
                    ", expirationDate='" + expirationDate + '\'' +
                    ", operType='" + operType + '\'' +
                    ", email='" + email + '\'' +
                    ", periodicity='" + periodicity + '\'' +
                    ", currency='" + currency + '\'' +
                    ", beneficiaryName='" + beneficiaryName + '\'' +
                    ", beneficiaryAdress='" + beneficiaryAdress + '\'' +
                    ", isUrgentTransfer=" + isUrgentTransfer +
                    '}';
        }
    }
}
