/*
 * Models the reply to a pending-credit wrap-up back-to-step call: the shared ResponseObject
 * envelope plus a nested result under "Result". That result holds a success flag, reason codes,
 * contracts and the next state. It matches the workflow-move result without the product type and
 * reject-reason fields, and the two nested result types are separate classes that cannot be used
 * in place of each other. Callers check the envelope status and then read getResult(), which is
 * null if the payload omitted "Result".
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

import za.co.melvono.africanbank.Objects.Contracts;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponsePendingCreditWrapupBackToStep extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditWrapupBackToStepResult Result;

    /**
     * Uses the five-argument base constructor, so unlike the workflow-move response no progress
     * object is passed in when this is built by hand.
     */
    public ResponsePendingCreditWrapupBackToStep(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ResponsePendingCreditWrapupBackToStepResult result) {
        super(error, apiMessages, status, metaInfo, executionTime);
        Result = result;
    }

    public ResponsePendingCreditWrapupBackToStepResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditWrapupBackToStepResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditWrapupBackToStepResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Boolean. Test it with Boolean.TRUE.equals(getSuccess()) or a null check, to avoid
         * a NullPointerException when the key was absent.
         */
        @SerializedName("success")
        private Boolean success;
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;
        @SerializedName("ContractsList")
        private List<Contracts> contractsList;
        /**
         * NextState is held exactly as received. A missing key leaves it null rather than an empty
         * string.
         */
        @SerializedName("NextState")
        private String nextState;

        public ResponsePendingCreditWrapupBackToStepResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, List<ReasonCode> reasonCodes,
                                                           List<Contracts> contractsList, String nextState) {
            super(extendedPropertiesList);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
        }

        public List<Contracts> getContractsList() {
            return contractsList;
        }

        public String getNextState() {
            return nextState;
        }

        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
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

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
