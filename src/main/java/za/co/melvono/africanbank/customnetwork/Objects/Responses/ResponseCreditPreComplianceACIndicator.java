/*
 * Carries a reply whose only payload is a single Boolean flag read from the "AcParticipating" key.
 * The shared status fields go to ResponseObject through the five-argument super constructor. The
 * flag sits one level down in the nested result, so callers read getResult().getAcParticipating()
 * and must handle a null at either step.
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

public class ResponseCreditPreComplianceACIndicator extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditPreComplianceACIndicatorResult Result;

    public ResponseCreditPreComplianceACIndicator(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String correlationId, ResponseCreditPreComplianceACIndicatorResult result) {
        super(error, apiMessages, success, metaInfoObj, correlationId);
        Result = result;
    }

    public ResponseCreditPreComplianceACIndicatorResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditPreComplianceACIndicatorResult result) {
        Result = result;
    }

    /**
     * Static nested class, so Gson or other code can create it without an enclosing response.
     */
    public static class ResponseCreditPreComplianceACIndicatorResult extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean with three states: true, false, or null when the key is absent or null
         * was passed in. Unboxing it straight into a boolean throws NullPointerException on null.
         */
        @SerializedName("AcParticipating")
        private Boolean acParticipating;

        public ResponseCreditPreComplianceACIndicatorResult(List<ExtendedPropertie> extendedProperties, Boolean acParticipating) {
            super(extendedProperties);
            this.acParticipating = acParticipating;
        }

        public Boolean getAcParticipating() {
            return acParticipating;
        }

        public void setAcParticipating(Boolean acParticipating) {
            this.acParticipating = acParticipating;
        }
    }

}
