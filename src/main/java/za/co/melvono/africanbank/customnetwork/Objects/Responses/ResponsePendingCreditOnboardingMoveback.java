/*
 * Models a pending-credit onboarding reply: the ResponseObject envelope plus a "Result" with a
 * success flag, reason codes, a contracts list and a next-state string. Its constructor calls the
 * five-argument ResponseObject constructor, which takes no ProgressObj. The nested result extends
 * ResponseResultObject and gets its extended properties through its constructor. Gson fills the
 * remaining four fields from the reply.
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

public class ResponsePendingCreditOnboardingMoveback extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so reason codes and next state are only reachable
     * after a null check.
     */
    @SerializedName("Result")
    private ResponsePendingCreditOnboardingMovebackResult Result;

    /**
     * Takes no ProgressObj and uses the five-argument super constructor, so no progress value is
     * passed to the base from here.
     */
    public ResponsePendingCreditOnboardingMoveback(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ResponsePendingCreditOnboardingMovebackResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message);
        Result = result;
    }

    public ResponsePendingCreditOnboardingMovebackResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditOnboardingMovebackResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditOnboardingMovebackResult extends ResponseResultObject implements Serializable {

        /**
         * The key is lowercase "success", where ResponsePendingCreditOfferSave uses "Success";
         * Gson matches names exactly, so only the lowercase key fills this, and otherwise it stays
         * null.
         */
        @SerializedName("success")
        private Boolean success;

        /**
         * A missing "ReasonCodes" key leaves this null rather than empty.
         */
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        /**
         * Read from the key "ContractsList"; the constructor's contracts parameter lands here too.
         */
        @SerializedName("ContractsList")
        private List<Contracts> contractsList;

        /**
         * A plain string taken as sent; no check against known state names happens here.
         */
        @SerializedName("NextState")
        private String nextState;

        /**
         * Passes extendedProperties up and stores the other four as given, null lists included.
         */
        public ResponsePendingCreditOnboardingMovebackResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contracts, String nextState) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contracts;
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
