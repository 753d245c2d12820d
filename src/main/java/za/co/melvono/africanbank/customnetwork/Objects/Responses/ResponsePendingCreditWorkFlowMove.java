/*
 * Holds the reply to a pending-credit workflow move call. An outer envelope built on
 * ResponseObject carries the shared error, API messages, status flag, meta info, execution time
 * and progress object, plus one nested result under the JSON key "Result". The nested result
 * bundles a success flag, reason codes, contracts, the next state, a product type and a
 * reject-reason description. Callers read the envelope first and then call getResult() to reach
 * the workflow outcome. That value is null when the payload has no "Result" key.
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
import java.util.List;

import za.co.melvono.africanbank.Objects.Contracts;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponsePendingCreditWorkFlowMove extends ResponseObject implements Serializable {

    /**
     * The field keeps its capitalised name, but Gson reads and writes it through the annotation's
     * key. Renaming the field therefore leaves the JSON unchanged, while editing the annotation
     * string changes which key is read.
     */
    @SerializedName("Result")
    private ResponsePendingCreditWorkFlowMoveResult Result;

    /**
     * Passes the six envelope values, including the progress object, to the base constructor
     * before storing the result. The result is stored as given, with no null check.
     */
    public ResponsePendingCreditWorkFlowMove(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ProgressObj progressObj, ResponsePendingCreditWorkFlowMoveResult result) {
        super(error, apiMessages, status, metaInfo, executionTime, progressObj);
        Result = result;
    }

    public ResponsePendingCreditWorkFlowMoveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditWorkFlowMoveResult result) {
        Result = result;
    }

    /**
     * Serializable like the outer class, so Java serialization of the envelope writes this result
     * along with it. Every field type it holds must also be serializable for that to succeed.
     */
    public static class ResponsePendingCreditWorkFlowMoveResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Boolean, so it is null when the key is absent. Unboxing it into a boolean, for
         * example in an if condition, throws NullPointerException.
         */
        @SerializedName("success")
        private Boolean success;
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;
        @SerializedName("ContractsList")
        private List<Contracts> contractsList;
        /**
         * NextState, ProductType and RejectReasonsDesc come back as raw strings, with no parsing
         * or validation here.
         */
        @SerializedName("NextState")
        private String nextState;
        @SerializedName("ProductType")
        private String productType;
        @SerializedName("RejectReasonsDesc")
        private String rejectReasonsDesc;

        public ResponsePendingCreditWorkFlowMoveResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, List<ReasonCode> reasonCodes,
                                                       List<Contracts> contractsList, String nextState, String productType, String rejectReasonsDesc) {
            super(extendedPropertiesList);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
            this.productType = productType;
            this.rejectReasonsDesc = rejectReasonsDesc;
        }

        public List<Contracts> getContractsList() {
            return contractsList;
        }

        public String getNextState() {
            return nextState;
        }

        public String getProductType() {
            return productType;
        }

        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        public String getRejectReasonsDesc() {
            return rejectReasonsDesc;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setContractsList(List<Contracts> contractsList) {
            this.contractsList = contractsList;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        public void setRejectReasonsDesc(String rejectReasonsDesc) {
            this.rejectReasonsDesc = rejectReasonsDesc;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
