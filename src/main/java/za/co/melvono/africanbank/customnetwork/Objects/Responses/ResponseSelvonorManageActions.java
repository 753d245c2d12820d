/*
 * Holds the data returned after a manage action on a payment request: debit and credit account
 * numbers, bank names, party names, references, amounts, expiry, notification settings and
 * transaction identifiers. The outer class forwards nine generic values to ResponseObject and
 * keeps the nested result. Gson fills the result from the JSON keys named in @SerializedName.
 * Every result field is public and also has a getter and a setter, and both ways read or write the
 * same field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Response envelope for a Selvonor manage action. The generic fields come from ResponseObject; only
 * the JSON "Result" object is added here.
 */
public class ResponseSelvonorManageActions extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseSelvonorManageActionsResult Result;

    public ResponseSelvonorManageActions(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String reference, String timeStamp, ProgressObj progress, Boolean success, String sessionId, HashMap<String, List<String>> headers, ResponseSelvonorManageActionsResult result) {
        // The nine generic values must keep the order of the matching ResponseObject constructor,
        // and the headers map is passed through untouched.
        super(error, messages, meta, reference, timeStamp, progress, success, sessionId, headers);
        Result = result;
    }

    public ResponseSelvonorManageActionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorManageActionsResult result) {
        Result = result;
    }

    /**
     * The constructor takes only extended properties, so every field below starts null until Gson
     * or a setter fills it.
     */
    public static class ResponseSelvonorManageActionsResult extends ResponseResultObject implements Serializable {

        @Expose
        @SerializedName("ClientNumber")
        public String clientNumber;

        @Expose
        @SerializedName("CreditAccountNumber")
        public String creditAccountNumber;

        @Expose
        @SerializedName("CreditBankName")
        public String creditBankName;

        @Expose
        @SerializedName("CreditorName")
        public String creditorName;

        @Expose
        @SerializedName("CreditorReference")
        public String creditorReference;

        @Expose
        @SerializedName("DebitAccountNumber")
        public String debitAccountNumber;

        @Expose
        @SerializedName("DebitBankName")
        public String debitBankName;

        @Expose
        @SerializedName("DebitorName")
        public String debitorName;

        @Expose
        @SerializedName("DebitorReference")
        public String debitorReference;

        /**
         * The key is spelled "Expirytime" with a lower-case t, and the annotation must match the
         * server's key exactly. The value is kept as text and is not parsed into a time.
         */
        @Expose
        @SerializedName("Expirytime")
        public String expirytime;

        /**
         * Amounts are stored as Strings, so no numeric parsing, rounding or range check happens
         * here, and callers must convert them before doing any arithmetic.
         */
        @Expose
        @SerializedName("FinalAmount")
        public String finalAmount;

        /**
         * A boxed Boolean stays null when "FlexibleIndicator" is absent, which differs from an
         * explicit false.
         */
        @Expose
        @SerializedName("FlexibleIndicator")
        public Boolean flexibleIndicator;

        @Expose
        @SerializedName("InitialAmount")
        public String initialAmount;

        @Expose
        @SerializedName("MinimumAmount")
        public String minimumAmount;

        @Expose
        @SerializedName("NotificationType")
        public String notificationType;

        @Expose
        @SerializedName("NotificationValue")
        public String notificationValue;

        @Expose
        @SerializedName("TransactionId")
        public String transactionId;

        /**
         * A boxed Integer stays null when the key is absent, and this class does not map the codes
         * to any meaning.
         */
        @Expose
        @SerializedName("TransactionType")
        public Integer transactionType;

        @Expose
        @SerializedName("Uetr")
        public String uetr;

        public ResponseSelvonorManageActionsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        // Getters
        public String getClientNumber() { return clientNumber; }
        public String getCreditAccountNumber() { return creditAccountNumber; }
        public String getCreditBankName() { return creditBankName; }
        public String getCreditorName() { return creditorName; }
        public String getCreditorReference() { return creditorReference; }
        public String getDebitAccountNumber() { return debitAccountNumber; }
        public String getDebitBankName() { return debitBankName; }
        public String getDebitorName() { return debitorName; }
        public String getDebitorReference() { return debitorReference; }
        public String getExpirytime() { return expirytime; }
        public String getFinalAmount() { return finalAmount; }
        /**
         * The boxed getters return null for absent keys. Unboxing that null, as in if
         * (r.getFlexibleIndicator()), throws a NullPointerException.
         */
        public Boolean getFlexibleIndicator() {return flexibleIndicator;}
        public String getInitialAmount() {return initialAmount;}
        public String getMinimumAmount() {return minimumAmount;}
        public String getNotificationType() {return notificationType;}
        public String getNotificationValue() { return notificationValue; }
        public String getTransactionId() { return transactionId; }
        /**
         * Comparing this Integer with == is reliable only for small cached values, so equals or
         * intValue after a null check is needed.
         */
        public Integer getTransactionType() { return transactionType; }
        public String getUetr() { return uetr; }

        // Setters
        public void setClientNumber(String clientNumber) { this.clientNumber = clientNumber; }
        /**
         * The setters do no validation and accept null or any text.
         */
        public void setCreditAccountNumber(String creditAccountNumber) { this.creditAccountNumber = creditAccountNumber; }
        public void setCreditBankName(String creditBankName) { this.creditBankName = creditBankName; }
        public void setCreditorName(String creditorName) { this.creditorName = creditorName; }
        public void setCreditorReference(String creditorReference) { this.creditorReference = creditorReference; }
        public void setDebitAccountNumber(String debitAccountNumber) { this.debitAccountNumber = debitAccountNumber; }
        public void setDebitBankName(String debitBankName) { this.debitBankName = debitBankName; }
        public void setDebitorName(String debitorName) { this.debitorName = debitorName; }
        public void setDebitorReference(String debitorReference) { this.debitorReference = debitorReference; }
        public void setExpirytime(String expirytime) { this.expirytime = expirytime; }
        public void setFinalAmount(String finalAmount) { this.finalAmount = finalAmount; }
        public void setFlexibleIndicator(Boolean flexibleIndicator) { this.flexibleIndicator = flexibleIndicator; }
        public void setInitialAmount(String initialAmount) { this.initialAmount = initialAmount; }
        public void setMinimumAmount(String minimumAmount) { this.minimumAmount = minimumAmount; }
        public void setNotificationType(String notificationType) { this.notificationType = notificationType; }
        public void setNotificationValue(String notificationValue) { this.notificationValue = notificationValue; }
        public void setTransactionId(String transactionId) { this.transactionId = transactionId; }
        public void setTransactionType(Integer transactionType) { this.transactionType = transactionType; }
        public void setUetr(String uetr) { this.uetr = uetr; }
    }
}
