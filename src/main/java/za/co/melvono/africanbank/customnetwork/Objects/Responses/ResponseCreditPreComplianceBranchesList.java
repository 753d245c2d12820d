/*
 * Holds a reply carrying two separate lists of BankBranch objects, one under "BankBranches" and
 * one under "UniversalBankBranches". The outer object hands the shared status fields to
 * ResponseObject's five-argument constructor and keeps the nested result it is given. Callers
 * unwrap that result with getResult() before reading either list. The two lists are independent
 * fields, and nothing here merges, sorts or compares them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.BankBranch;

public class ResponseCreditPreComplianceBranchesList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditPreComplianceBranchesListResult Result;

    public ResponseCreditPreComplianceBranchesList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String correlationId, ResponseCreditPreComplianceBranchesListResult result) {
        super(error, apiMessages, success, metaInfoObj, correlationId);
        Result = result;
    }

    public ResponseCreditPreComplianceBranchesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditPreComplianceBranchesListResult result) {
        Result = result;
    }

    /**
     * Not declared static, unlike the result classes beside it. Calling this constructor from
     * outside therefore needs an existing outer instance, as in outer.new
     * ResponseCreditPreComplianceBranchesListResult(...).
     */
    public class ResponseCreditPreComplianceBranchesListResult extends ResponseResultObject implements Serializable {

        @SerializedName("BankBranches")
        private List<BankBranch> bankBranches;
        /**
         * Read from a different JSON key than bankBranches, so either list may be null on its own
         * when its key is missing.
         */
        @SerializedName("UniversalBankBranches")
        private List<BankBranch> universalBankBranches;

        public ResponseCreditPreComplianceBranchesListResult(List<ExtendedPropertie> extendedProperties, List<BankBranch> bankBranches, List<BankBranch> universalBankBranches) {
            super(extendedProperties);
            this.bankBranches = bankBranches;
            this.universalBankBranches = universalBankBranches;
        }

        public List<BankBranch> getBankBranches() {
            return bankBranches;
        }

        public List<BankBranch> getUniversalBankBranches() { return universalBankBranches; }

        public void setBankBranches(List<BankBranch> bankBranches) {
            this.bankBranches = bankBranches;
        }

        public void setUniversalBankBranches(List<BankBranch> universalBankBranches) { this.universalBankBranches = universalBankBranches; }
    }

}
