/*
 * Represents the reply to the pending-credit documents move-next call. The ResponseObject base
 * keeps the common envelope, and the nested result, under the JSON key "Result", keeps the step's
 * outcome: a success flag, reason codes, a contracts list and a next-state string. Gson maps each
 * field from the key named in @SerializedName. The constructors store their arguments without
 * copying, so the lists held here are the caller's own objects.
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

public class ResponsePendingCreditDocumentsMoveNext extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditDocumentsMoveNextResult Result;

    /**
     * The six envelope values must reach the base constructor in its parameter order before the
     * result is stored.
     */
    public ResponsePendingCreditDocumentsMoveNext(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditDocumentsMoveNextResult Result) {
        super(error, apiMessages, status, metaInfo, statusCode, progress);
        this.Result = Result;
    }

    public ResponsePendingCreditDocumentsMoveNextResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditDocumentsMoveNextResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can exist without an outer instance. It implements Serializable so that
     * serializing the outer response can carry this field along.
     */
    public static class ResponsePendingCreditDocumentsMoveNextResult extends ResponseResultObject implements Serializable {


        /**
         * Lower-case "success", unlike the "ReasonCodes", "ContractsList" and "NextState" keys
         * beside it. Gson only fills this field when the reply uses exactly this spelling.
         */
        @SerializedName("success")
        private Boolean success;

        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        @SerializedName("ContractsList")
        private List<Contracts> contractsList;

        @SerializedName("NextState")
        private String nextState;

        /**
         * The extended properties are handed to ResponseResultObject. The four payload values are
         * then assigned in order, with no null checks.
         */
        public ResponsePendingCreditDocumentsMoveNextResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contractsList, String nextState) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
        }

        /**
         * Gives out the internal list reference, so a caller that adds or removes contracts alters
         * this result.
         */
        public List<Contracts> getContractsList() {
            return contractsList;
        }

        /**
         * Returned exactly as the reply sent it. No check limits it to particular values.
         */
        public String getNextState() {
            return nextState;
        }

        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        /**
         * May be null. Unboxing it into a boolean throws NullPointerException when it is.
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
