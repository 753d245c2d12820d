/*
 * Carries the reply after a KYC application update. The envelope with headers goes to
 * ResponseObject, and the nested result names the step both as text and as a number. The
 * constructor takes the result directly, and the setter can swap it later.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseKycApplicationUpdate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseKYCApplicationMoveResult Result;

    public ResponseKycApplicationUpdate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers, ResponseKYCApplicationMoveResult result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
        // The result is stored as given. It is the only non-envelope field, and getResult returns
        // this reference.
        Result = result;
    }

    public ResponseKYCApplicationMoveResult getResult() {
        return Result;
    }

    public void setResult(ResponseKYCApplicationMoveResult result) {
        Result = result;
    }

    public static class ResponseKYCApplicationMoveResult implements Serializable {

        /**
         * StepName and StepNameEnum describe the step in two forms. Nothing here keeps them in
         * step, so calling one setter leaves the other value unchanged.
         */
        @SerializedName("StepName")
        private String stepName;

        @SerializedName("StepNameEnum")
        private Integer stepNameEnum;

        /**
         * Takes the step name first and its number second.
         */
        public ResponseKYCApplicationMoveResult(String stepName, Integer stepNameEnum) {
            this.stepName = stepName;
            this.stepNameEnum = stepNameEnum;
        }

        public String getStepName() {
            return stepName;
        }

        public Integer getStepNameEnum() {
            return stepNameEnum;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public void setStepNameEnum(Integer stepNameEnum) {
            this.stepNameEnum = stepNameEnum;
        }
    }
}
