/*
 * Holds the reply to the pending-credit exam call named in the class. It has a ResponseObject
 * envelope and a nested result under the JSON key "Result", whose only payload is the "Decision"
 * flag that Gson fills from JSON. The constructors pass the envelope values to the base and store
 * the result as given.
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

public class ResponsePendingCreditExamTransunion extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditExamTransunionResult Result;

    /**
     * The envelope arguments go to ResponseObject first, in its parameter order, and then the
     * result reference is kept unchanged.
     */
    public ResponsePendingCreditExamTransunion(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditExamTransunionResult Result) {
        super(error, apiMessages, status, metaInfo, statusCode, progress);
        this.Result = Result;
    }

    public ResponsePendingCreditExamTransunionResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditExamTransunionResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditExamTransunionResult extends ResponseResultObject implements Serializable {


        /**
         * A boxed Boolean with three states: true, false, or null when the reply omits "Decision".
         * Callers must handle null before they unbox it.
         */
        @SerializedName("Decision")
        private Boolean decision;

        /**
         * The extended properties go to ResponseResultObject. The decision is stored as passed,
         * null included.
         */
        public ResponsePendingCreditExamTransunionResult(List<ExtendedPropertie> extendedProperties, Boolean decision) {
            super(extendedProperties);
            this.decision = decision;
        }

        public Boolean getDecision() {
            return decision;
        }

        public void setDecision(Boolean decision) {
            this.decision = decision;
        }
    }
}
