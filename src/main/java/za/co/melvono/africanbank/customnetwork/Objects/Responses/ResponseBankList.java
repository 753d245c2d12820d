/*
 * Models the response listing banks, in the same two-list shape as the branches response. The
 * envelope, including progress, goes to the superclass through its six-argument form. A nested
 * result holds lists read from "BankBranches" and "UniversalBankBranches". Gson uses the
 * annotations to map these keys onto fields with different names, and either list is null when its
 * key is absent.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;

/**
 * Adds only the "Result" payload to the superclass envelope.
 */
public class ResponseBankList extends ResponseObject implements Serializable {

    /**
     * The field type is the generic-sounding nested ResponseResult, but it is declared inside this
     * class, so outside code must name it as ResponseBankList.ResponseResult.
     */
    @SerializedName("Result")
    private ResponseResult Result;

    /**
     * Unlike ResponseBankBranches, this constructor uses the superclass form with Success before
     * MetaInfo and a progress object, and no Code or SystemCode.
     */
    public ResponseBankList(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponseResult responseResult) {
        super(errorObj, apiMessages, isSuccess, metaInfoObj, message, progressObj);
        Result = responseResult;
    }

    public ResponseResult getResult() {
        return Result;
    }

    public void setResult(ResponseResult result) {
        Result = result;
    }

    /**
     * Same fields and keys as ResponseBankBranches.ResponseBankBranchesResult, yet a separate
     * type, so a value of one cannot be passed where the other is expected.
     */
    public static class ResponseResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key "BankBranches" is mapped onto a field with a different name.
         */
        @SerializedName("BankBranches")
        private ArrayList<BeneficiaryBankBranch> bankBranchesList;
        /**
         * Filled from "UniversalBankBranches", independently of the other list.
         */
        @SerializedName("UniversalBankBranches")
        private ArrayList<BeneficiaryBankBranch> universalBankBranchesList;

        /**
         * Stores both list references without copying, so the caller's later changes show through
         * the getters.
         */
        public ResponseResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<BeneficiaryBankBranch> bankBranchesList, ArrayList<BeneficiaryBankBranch> universalBankBranchesList) {
            super(ExtendedProperties);
            this.bankBranchesList = bankBranchesList;
            this.universalBankBranchesList = universalBankBranchesList;
        }

        public ArrayList<BeneficiaryBankBranch> getBankBranchesList() {
            return bankBranchesList;
        }

        public ArrayList<BeneficiaryBankBranch> getUniversalBankBranchesList() {
            return universalBankBranchesList;
        }

        public void setBankBranchesList(ArrayList<BeneficiaryBankBranch> bankBranchesList) {
            this.bankBranchesList = bankBranchesList;
        }

        public void setUniversalBankBranchesList(ArrayList<BeneficiaryBankBranch> universalBankBranchesList) {
            this.universalBankBranchesList = universalBankBranchesList;
        }
    }
}
