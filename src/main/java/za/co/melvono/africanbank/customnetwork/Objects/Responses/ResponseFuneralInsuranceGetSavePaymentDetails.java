/*
 * Models the reply of a payment-details call. Gson reads the JSON into this envelope, then into
 * Result, then into one BankingDetails object, so a caller reaches the values as
 * getResult().getBankingDetails(). BankingDetails is declared beside Result rather than inside it,
 * and Result names it through the outer class. The single constructor forwards the envelope values
 * to ResponseObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseFuneralInsuranceGetSavePaymentDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result result;

    public ResponseFuneralInsuranceGetSavePaymentDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, Result result) {
        super(error, messages, success, metaInfo, reference);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * Holds only the banking details. If the reply lacks a BankingDetails key, the getter returns
     * null.
     */
    public static class Result implements Serializable{
        @SerializedName("BankingDetails")
        private BankingDetails BankingDetails;

        public ResponseFuneralInsuranceGetSavePaymentDetails.BankingDetails getBankingDetails() {
            return BankingDetails;
        }

        public void setBankingDetails(ResponseFuneralInsuranceGetSavePaymentDetails.BankingDetails bankingDetails) {
            BankingDetails = bankingDetails;
        }
    }

    /**
     * String fields keep the server's text exactly as sent. Account and branch codes keep any
     * leading zeros, and CommencementDate is not parsed into a date here.
     */
    public static class BankingDetails implements Serializable{
        @SerializedName("AccountHolder")
        private String AccountHolder;

        @SerializedName("AccountType")
        private String AccountType;

        @SerializedName("ApplicationId")
        private String ApplicationId;

        @SerializedName("BankCode")
        private String BankCode;

        @SerializedName("BranchCode")
        private String BranchCode;

        @SerializedName("CommencementDate")
        private String CommencementDate;

        /**
         * Parsed as BigDecimal, so a JSON number such as 125.10 is held as 125.10 with its scale
         * and is not rounded to the nearest double. Use BigDecimal methods, not float arithmetic,
         * when adding premiums.
         */
        @SerializedName("PremiumAmount")
        private BigDecimal PremiumAmount;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        /**
         * A boxed Integer, so an absent Sequence key gives null, and unboxing that null to int
         * throws NullPointerException.
         */
        @SerializedName("Sequence")
        private Integer Sequence;

        @SerializedName("Type")
        private String Type;

        /**
         * A primitive int, unlike Sequence. An absent SalaryDay key leaves 0, which cannot be told
         * apart from a server that actually sent 0.
         */
        @SerializedName("SalaryDay")
        private int salaryDay;

        public int getSalaryDay() {
            return salaryDay;
        }



        public String getAccountHolder() {
            return AccountHolder;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public String getBankCode() {
            return BankCode;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getCommencementDate() {
            return CommencementDate;
        }

        public BigDecimal getPremiumAmount() {
            return PremiumAmount;
        }

        public Integer getSequence() {
            return Sequence;
        }

        public String getType() {
            return Type;
        }

        public void setAccountHolder(String accountHolder) {
            AccountHolder = accountHolder;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setCommencementDate(String commencementDate) {
            CommencementDate = commencementDate;
        }

        public void setPremiumAmount(BigDecimal premiumAmount) {
            PremiumAmount = premiumAmount;
        }

        public void setSalaryDay(int salaryDay) {
            this.salaryDay = salaryDay;
        }

        public void setSequence(Integer sequence) {
            Sequence = sequence;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
