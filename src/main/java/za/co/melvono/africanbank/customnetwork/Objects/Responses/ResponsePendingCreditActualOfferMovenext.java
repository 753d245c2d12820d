/*
 * Holds the reply to moving an actual credit offer forward. The base response type keeps the
 * envelope fields, and the "Result" key maps to a nested object with a success flag, reason codes,
 * a list of contracts and the name of the next state. Gson sets these nested values through their
 * annotations as plain fields, and the accessors read and replace them without checks.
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

public class ResponsePendingCreditActualOfferMovenext extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditActualOfferMovenextResult Result;

    public ResponsePendingCreditActualOfferMovenext(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ProgressObj progressObj, ResponsePendingCreditActualOfferMovenextResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName, progressObj);
        Result = result;
    }

    public ResponsePendingCreditActualOfferMovenextResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditActualOfferMovenextResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditActualOfferMovenextResult extends ResponseResultObject implements Serializable {

        /**
         * Bound to the lowercase JSON key "success"; Gson matches keys by exact case, so a reply
         * that sends "Success" leaves this null.
         */
        @SerializedName("success")
        private Boolean success;

        /**
         * Null when the reply has no "ReasonCodes" key, so iterate over it only after a null
         * check.
         */
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        @SerializedName("ContractsList")
        private List<Contracts> contractsList;

        /**
         * Kept as raw text and never checked against a known set of states here, so callers
         * comparing it should expect any string, or null.
         */
        @SerializedName("NextState")
        private String nextState;

        /**
         * Stores each argument as given after handing the extended properties to the base result
         * type.
         */
        public ResponsePendingCreditActualOfferMovenextResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contractsList, String nextState) {
            super(extendedProperties);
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

        /**
         * Returns the wrapper, so unboxing it directly in a condition throws NullPointerException
         * when the key was absent.
         */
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
