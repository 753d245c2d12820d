/*
 * Maps the bank-branches reply for funeral insurance: "Result" carries two lists of the same
 * BankBranches record, one under "BankBranches" and one under "UniversalBankBranches". Each record
 * holds bank and branch codes, IDs, names and three flags, and getUniversalNameBank builds one
 * name string based on the universal-branch flag. Setters on both classes let code build or edit
 * lists and records after Gson fills them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralInsuranceBankBranches extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result result;

    public ResponseFuneralInsuranceBankBranches(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo,
                                                String progressId, ResponseFuneralInsuranceBankBranches.Result result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {

        /**
         * Both keys map to the same element type, so code that reads one list can read the other;
         * each list is null when its key is absent.
         */
        @SerializedName("BankBranches")
        private List<BankBranches> BankBranches;
        @SerializedName("UniversalBankBranches")
        private List<BankBranches> UniversalBankBranches;

        public List<BankBranches> getBankBranches() {
            return BankBranches;
        }

        public List<BankBranches> getUniversalBankBranches() {
            return UniversalBankBranches;
        }

        public void setBankBranches(List<BankBranches> bankBranches) {
            BankBranches = bankBranches;
        }

        public void setUniversalBankBranches(List<BankBranches> universalBankBranches) {
            UniversalBankBranches = universalBankBranches;
        }
    }

    /**
     * Declared beside Result rather than inside it, so it is referenced as
     * ResponseFuneralInsuranceBankBranches.BankBranches.
     */
    public static class BankBranches implements Serializable {

        @SerializedName("BankBranchConcatName")
        private String BankBranchConcatName;
        /**
         * Codes and IDs are Strings, so values sent as JSON strings keep their leading zeros; for
         * example, "051001" stays six characters.
         */
        @SerializedName("BankCode")
        private String BankCode;
        @SerializedName("BankID")
        private String BankID;
        @SerializedName("BankName")
        private String BankName;
        @SerializedName("BranchCode")
        private String BranchCode;
        @SerializedName("BranchName")
        private String BranchName;
        /**
         * The three flags are primitive booleans, so a key missing from the JSON leaves the flag
         * false, never null.
         */
        @SerializedName("IsAvsr")
        private boolean IsAvsr;
        @SerializedName("IsOnlineBS")
        private boolean IsOnlineBS;
        @SerializedName("IsUniversalBranch")
        private boolean IsUniversalBranch;

        public String getBankBranchConcatName() {
            return BankBranchConcatName;
        }

        public String getBankCode() {
            return BankCode;
        }

        public String getBankID() {
            return BankID;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getBranchName() {
            return BranchName;
        }

        public boolean getIsAvsr() {
            return IsAvsr;
        }

        public boolean getIsOnlineBS() {
            return IsOnlineBS;
        }

        public boolean getIsUniversalBranch() {
            return IsUniversalBranch;
        }

        /**
         * For a universal branch, only the bank name is returned; otherwise the bank name, a space
         * and the branch name are joined, so "Alpha" and "Main" give "Alpha Main". A null part is
         * joined as the text "null".
         */
        public String getUniversalNameBank() {
            return getIsUniversalBranch() ? getBankName() : getBankName() + " " + getBranchName();
        }

        public void setBankBranchConcatName(String bankBranchConcatName) {
            BankBranchConcatName = bankBranchConcatName;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public void setBankID(String bankID) {
            BankID = bankID;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        /**
         * The parameter shares the field's name, so this. is needed; without it the assignment
         * would hit the parameter and the field would stay unchanged.
         */
        public void setIsAvsr(boolean IsAvsr) {
            this.IsAvsr = IsAvsr;
        }

        public void setIsOnlineBS(boolean IsOnlineBS) {
            this.IsOnlineBS = IsOnlineBS;
        }

        public void setIsUniversalBranch(boolean IsUniversalBranch) {
            this.IsUniversalBranch = IsUniversalBranch;
        }
    }
}
