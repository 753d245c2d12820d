/*
 * Models the reply that lists rejection reasons for a pending credit: the inherited envelope comes
 * with a nested result whose only payload is the list Gson reads from the "RejectReasons" key.
 * Callers go through getResult() and then getReasons(), and either step can yield null when the
 * matching key is absent from the JSON.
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

import za.co.melvono.africanbank.Objects.Reasons;

public class ResponsePendingCreditRejectionReasonsGet extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditRejectionReasonsGetResult Result;

    /**
     * Forwards the envelope values to ResponseObject and stores result without checking it.
     */
    public ResponsePendingCreditRejectionReasonsGet(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditRejectionReasonsGetResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditRejectionReasonsGetResult extends ResponseResultObject implements Serializable {
        /**
         * Parsing depends on the annotation value, not the field name: the JSON key is
         * "RejectReasons" while the field and getter say reasons.
         */
        @SerializedName("RejectReasons")
        private List<Reasons> reasons;

        public ResponsePendingCreditRejectionReasonsGetResult(List<ExtendedPropertie> extendedProperties, List<Reasons> reasons) {
            super(extendedProperties);
            this.reasons = reasons;
        }

        /**
         * Returns the stored list itself, so a caller that sorts or filters it changes this
         * object's contents.
         */
        public List<Reasons> getReasons() {
            return reasons;
        }

        public void setReasons(List<Reasons> reasons) {
            this.reasons = reasons;
        }
    }

    public ResponsePendingCreditRejectionReasonsGetResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditRejectionReasonsGetResult result) {
        Result = result;
    }
}
