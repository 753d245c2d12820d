/*
 * Holds the parsed JSON reply for one account transaction's details. The outer class inherits the
 * shared response fields from ResponseObject, and its nested result holds the transaction's own
 * values. Gson binds each JSON key named in @SerializedName to the matching field by reflection,
 * so the outer "Result" key fills Result and the keys inside it fill the nested class's fields.
 * The getters and setters only read and write those fields; nothing here checks, converts or
 * defaults a value.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseAccountTransactionsDetails extends ResponseObject implements Serializable {

    /**
     * Gson matches on the annotation string, not the field name. Renaming the field does not
     * affect parsing, but changing the string stops the key from being read and leaves Result
     * null.
     */
    @SerializedName("Result")
    private ResponseAccountTransactionsDetailsResult Result;

    /**
     * Passes the eight envelope values unchanged to the ResponseObject constructor in the same
     * order, then stores the result. The result may be null; nothing here rejects it.
     */
    public ResponseAccountTransactionsDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String status, String version, ProgressObj progress, Boolean success, String requestId, ResponseAccountTransactionsDetailsResult result) {
        super(error, messages, metaInfo, status, version, progress, success, requestId);
        Result = result;
    }

    /**
     * Null when the reply had no "Result" key or it was JSON null, so callers must check before
     * reading any transaction field.
     */
    public ResponseAccountTransactionsDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseAccountTransactionsDetailsResult result) {
        Result = result;
    }


    /**
     * Holds one transaction's values and passes the extended-properties list up to
     * ResponseResultObject. It implements Serializable because the Serializable outer class keeps
     * it in a non-transient field.
     */
    public static class ResponseAccountTransactionsDetailsResult extends ResponseResultObject implements Serializable {


        /**
         * The fields are public and also have getters and setters. Code may read or assign them
         * directly, and both routes touch the same storage.
         */
        @SerializedName("EntryId")
        public String EntryId;
        @SerializedName("ANAEntryId")
        public String ANAEntryId;
        @SerializedName("Code")
        public String Code;
        @SerializedName("Description")
        public String Description;
        /**
         * TransactionDate keeps the raw text of the JSON value. No date parsing or time zone is
         * applied here, so any formatting or comparison happens in callers.
         */
        @SerializedName("TransactionDate")
        public String TransactionDate;
        /**
         * BigDecimal keeps the amount exactly as sent: a JSON value of 1234.56 becomes unscaled
         * value 123456 with scale 2, where a double would hold only a binary approximation. Sign
         * and scale are not normalized.
         */
        @SerializedName("Amount")
        public BigDecimal Amount;
        @SerializedName("Currency")
        public String Currency;
        @SerializedName("Reference")
        public String Reference;
        @SerializedName("UniqueSourceRef")
        public String UniqueSourceRef;
        @SerializedName("StatementDescription")
        public String StatementDescription;
        @SerializedName("SourceAccountNumber")
        public String SourceAccountNumber;
        @SerializedName("DestAccountNumber")
        public String DestAccountNumber;
        @SerializedName("DestAltCode")
        public String DestAltCode;
        @SerializedName("DestAltDesc")
        public String DestAltDesc;
        @SerializedName("DestAccountName")
        public String DestAccountName;
        @SerializedName("DestAccountReference")
        public String DestAccountReference;
        @SerializedName("DestBalDescription")
        public String DestBalDescription;
        @SerializedName("DestBrlCode")
        public String DestBrlCode;
        /**
         * NotifyEmail and NotifySMS are typed as String, not Boolean. Whatever text arrives is
         * kept verbatim, and any interpretation of it is left to callers.
         */
        @SerializedName("NotifyEmail")
        public String NotifyEmail;
        @SerializedName("NotifySMS")
        public String NotifySMS;
        @SerializedName("EmailAddress")
        public String EmailAddress;
        @SerializedName("MobileNr")
        public String MobileNr;

        /**
         * Takes the extended properties first, which go to ResponseResultObject, then one argument
         * per field in declaration order. Almost every argument is a String, so swapping two of
         * them still compiles and silently stores values in the wrong fields.
         */
        public ResponseAccountTransactionsDetailsResult(List<ExtendedPropertie> extendedProperties, String entryId, String ANAEntryId, String code, String description, String transactionDate, BigDecimal amount, String currency, String reference, String uniqueSourceRef, String statementDescription, String sourceAccountNumber, String destAccountNumber, String destAltCode, String destAltDesc, String destAccountName, String destAccountReference, String destBalDescription, String destBrlCode, String notifyEmail, String notifySMS, String emailAddress, String mobileNr) {
            super(extendedProperties);
            EntryId = entryId;
            // Only this parameter has exactly the same spelling as its field, so this. is
            // required. Without it the parameter would be assigned to itself and the field would
            // stay null.
            this.ANAEntryId = ANAEntryId;
            Code = code;
            Description = description;
            TransactionDate = transactionDate;
            Amount = amount;
            Currency = currency;
            Reference = reference;
            UniqueSourceRef = uniqueSourceRef;
            StatementDescription = statementDescription;
            SourceAccountNumber = sourceAccountNumber;
            DestAccountNumber = destAccountNumber;
            DestAltCode = destAltCode;
            DestAltDesc = destAltDesc;
            DestAccountName = destAccountName;
            DestAccountReference = destAccountReference;
            DestBalDescription = destBalDescription;
            DestBrlCode = destBrlCode;
            NotifyEmail = notifyEmail;
            NotifySMS = notifySMS;
            EmailAddress = emailAddress;
            MobileNr = mobileNr;
        }

        /**
         * The accessors below are in alphabetical order, not field order. Each one only returns or
         * replaces its field.
         */
        public String getANAEntryId() {
            return ANAEntryId;
        }

        public BigDecimal getAmount() {
            return Amount;
        }

        public String getCode() {
            return Code;
        }

        public String getCurrency() {
            return Currency;
        }

        public String getDescription() {
            return Description;
        }

        public String getDestAccountName() {
            return DestAccountName;
        }

        public String getDestAccountNumber() {
            return DestAccountNumber;
        }

        public String getDestAccountReference() {
            return DestAccountReference;
        }

        public String getDestAltCode() {
            return DestAltCode;
        }

        public String getDestAltDesc() {
            return DestAltDesc;
        }

        public String getDestBalDescription() {
            return DestBalDescription;
        }

        public String getDestBrlCode() {
            return DestBrlCode;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public String getEntryId() {
            return EntryId;
        }

        public String getMobileNr() {
            return MobileNr;
        }

        public String getNotifyEmail() {
            return NotifyEmail;
        }

        public String getNotifySMS() {
            return NotifySMS;
        }

        public String getReference() {
            return Reference;
        }

        public String getSourceAccountNumber() {
            return SourceAccountNumber;
        }

        public String getStatementDescription() {
            return StatementDescription;
        }

        public String getTransactionDate() {
            return TransactionDate;
        }

        public String getUniqueSourceRef() {
            return UniqueSourceRef;
        }

        /**
         * The same shadowing as in the constructor applies here. Dropping this. would turn the
         * setter into a self-assignment.
         */
        public void setANAEntryId(String ANAEntryId) {
            this.ANAEntryId = ANAEntryId;
        }

        public void setAmount(BigDecimal amount) {
            Amount = amount;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setDestAccountName(String destAccountName) {
            DestAccountName = destAccountName;
        }

        public void setDestAccountNumber(String destAccountNumber) {
            DestAccountNumber = destAccountNumber;
        }

        public void setDestAccountReference(String destAccountReference) {
            DestAccountReference = destAccountReference;
        }

        public void setDestAltCode(String destAltCode) {
            DestAltCode = destAltCode;
        }

        public void setDestAltDesc(String destAltDesc) {
            DestAltDesc = destAltDesc;
        }

        public void setDestBalDescription(String destBalDescription) {
            DestBalDescription = destBalDescription;
        }

        public void setDestBrlCode(String destBrlCode) {
            DestBrlCode = destBrlCode;
        }

        public void setEmailAddress(String emailAddress) {
            EmailAddress = emailAddress;
        }

        public void setEntryId(String entryId) {
            EntryId = entryId;
        }

        public void setMobileNr(String mobileNr) {
            MobileNr = mobileNr;
        }

        public void setNotifyEmail(String notifyEmail) {
            NotifyEmail = notifyEmail;
        }

        public void setNotifySMS(String notifySMS) {
            NotifySMS = notifySMS;
        }

        public void setReference(String reference) {
            Reference = reference;
        }

        public void setSourceAccountNumber(String sourceAccountNumber) {
            SourceAccountNumber = sourceAccountNumber;
        }

        public void setStatementDescription(String statementDescription) {
            StatementDescription = statementDescription;
        }

        public void setTransactionDate(String transactionDate) {
            TransactionDate = transactionDate;
        }

        public void setUniqueSourceRef(String uniqueSourceRef) {
            UniqueSourceRef = uniqueSourceRef;
        }
    }

}
