/*
 * Models the reply that returns bank account details for a rollover: the shared ResponseObject
 * status fields plus a Result of seven account strings, such as holder, account number, type, bank
 * name and branch code. Gson fills Result from the "Result" key. The constructors only forward
 * status values to ResponseObject and never set Result, so it stays null until parsing or
 * setResult.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseRollOverDetails extends ResponseObject implements Serializable {

    /**
     * Holds null when the payload lacks a "Result" key, so check it before calling its getters.
     */
    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Static nested class with no explicit constructor, so Gson can create it through the implicit
     * no-arg one. Like the outer class it is Serializable, so a response with a
     * non-null Result can be serialized.
     */
    public static class Result implements Serializable {
        /**
         * Every field is a String kept exactly as received, with no trimming, formatting or
         * validation here. A null means the key was absent or sent as null.
         */
        @SerializedName("AccountHolder")
        private String AccountHolder;

        /**
         * Initials arrive as their own field and are not computed from AccountHolder, so the two
         * are not kept in step here.
         */
        @SerializedName("AccountHolderInitials")
        private String AccountHolderInitials;

        @SerializedName("AccountKey")
        private String AccountKey;

        /**
         * The account number stays a String, so leading zeros survive. Parsing it as a number
         * would drop them; for example, "0012345" would become 12345.
         */
        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("AccountType")
        private String AccountType;

        @SerializedName("BankName")
        private String BankName;

        /**
         * Branch code is also text, so any leading zeros are kept as sent.
         */
        @SerializedName("BranchCode")
        private String BranchCode;

        public String getAccountHolder() {
            return AccountHolder;
        }

        public String getAccountHolderInitials() {
            return AccountHolderInitials;
        }

        public String getAccountKey() {
            return AccountKey;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public void setAccountHolder(String accountHolder) {
            AccountHolder = accountHolder;
        }

        public void setAccountHolderInitials(String accountHolderInitials) {
            AccountHolderInitials = accountHolderInitials;
        }

        public void setAccountKey(String accountKey) {
            AccountKey = accountKey;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }
    }

    /**
     * The four constructors mirror ResponseObject overloads and differ only in which status values
     * they supply and in argument order. None of them sets Result.
     */
    public ResponseRollOverDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle);
    }

    public ResponseRollOverDetails(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId) {
        super(error, messages, successful, metaInfo, exceptionId);
    }

    public ResponseRollOverDetails(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId, ProgressObj progress) {
        super(error, messages, successful, metaInfo, exceptionId, progress);
    }

    public ResponseRollOverDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle, HashMap<String, List<String>> invokePreCall) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle, invokePreCall);
    }
}
