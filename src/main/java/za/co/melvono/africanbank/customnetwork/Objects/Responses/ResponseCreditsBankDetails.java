/*
 * Carries the reply listing an application's banking details: the inherited envelope plus a Result
 * that wraps a list of Applications, one per bank account record. Gson maps the JSON array under
 * the key "ApplicationBankingDetails" into Result's Applications field, so the Java name differs
 * from the wire name. Both nested types are non-static inner classes, so creating them in code
 * needs an enclosing instance, as in details.new Result(list) and details.new Applications(...).
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only one Result. Reaching an account means calling getResult().getApplications() and then
 * indexing, with a null check at each step, since any level may be missing.
 */
public class ResponseCreditsBankDetails extends ResponseObject implements Serializable {

    /**
     * One account record. Every field except Id is held as text and is neither parsed nor checked
     * here.
     */
    public class Applications implements Serializable{

        @SerializedName("LastUpdatedTimeSTamp")
        private String LastUpdatedTimeSTamp;
        @SerializedName("LastUpdatedBy")
        private String LastUpdatedBy;
        @SerializedName("BranchCode")
        private String BranchCode;
        @SerializedName("BankName")
        private String BankName;
        @SerializedName("BankCode")
        private String BankCode;
        @SerializedName("AccountType")
        private String AccountType;
        @SerializedName("AccountNumber")
        private String AccountNumber;
        @SerializedName("AccountHolder")
        private String AccountHolder;
        @SerializedName("ApplicationId")
        private String ApplicationId;
        /**
         * A primitive int, so a missing "Id" key leaves it at 0, which cannot be told apart from a
         * real 0.
         */
        @SerializedName("Id")
        private int Id;

        /**
         * Copies the ten arguments straight into the fields. Nine of them are Strings, so a
         * swapped pair still compiles and can only be caught by matching the parameter order.
         */
        public Applications(String lastUpdatedTimeSTamp, String lastUpdatedBy,
                            String branchCode, String bankName, String bankCode,
                            String accountType, String accountNumber, String accountHolder,
                            String applicationId, int id) {
            LastUpdatedTimeSTamp = lastUpdatedTimeSTamp;
            LastUpdatedBy = lastUpdatedBy;
            BranchCode = branchCode;
            BankName = bankName;
            BankCode = bankCode;
            AccountType = accountType;
            AccountNumber = accountNumber;
            AccountHolder = accountHolder;
            ApplicationId = applicationId;
            Id = id;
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

        public String getBankName() {
            return BankName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public int getId() {
            return Id;
        }

        public String getLastUpdatedBy() {
            return LastUpdatedBy;
        }

        public String getLastUpdatedTimeSTamp() {
            return LastUpdatedTimeSTamp;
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

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setLastUpdatedBy(String lastUpdatedBy) {
            LastUpdatedBy = lastUpdatedBy;
        }

        public void setLastUpdatedTimeSTamp(String lastUpdatedTimeSTamp) {
            LastUpdatedTimeSTamp = lastUpdatedTimeSTamp;
        }
    }

    /**
     * Matches the JSON shape, in which the array sits inside the "Result" object under its own
     * key.
     */
    public class Result implements Serializable{

        /**
         * Holds the list exactly as passed in or parsed, not a copy. An absent key leaves it null,
         * while an empty JSON array gives an empty list.
         */
        @SerializedName("ApplicationBankingDetails")
        private List<Applications> Applications;

        public Result(List<ResponseCreditsBankDetails.Applications> applications) {
            Applications = applications;
        }

        public List<ResponseCreditsBankDetails.Applications> getApplications() {
            return Applications;
        }

        public void setApplications(List<ResponseCreditsBankDetails.Applications> applications) {
            Applications = applications;
        }
    }

    /**
     * Named like its type. Java reads the name as this field in Result = result, so the
     * assignments below set the field.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Hands its first six arguments unchanged to ResponseObject, then keeps the payload, which may
     * be null.
     */
    public ResponseCreditsBankDetails(ErrorObj error, List<ApiMessages> apiMessages, Boolean success,
                                      MetaInfoObj metaInfoObj, String traceId, ProgressObj progress,
                                      Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }
}
