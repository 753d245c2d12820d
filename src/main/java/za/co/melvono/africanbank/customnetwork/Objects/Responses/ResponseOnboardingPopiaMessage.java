/*
 * Models the JSON reply that carries an onboarding message. The Result key maps to a static nested
 * result that extends ResponseResultObject with one string, MessageDetails. Callers read it as
 * getResult().getMessageDetails(), and the text passes through unchanged.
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

public class ResponseOnboardingPopiaMessage extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null otherwise.
     */
    @SerializedName("Result")
    private ResponseOnboardingPopiaMessageResult Result;

    public ResponseOnboardingPopiaMessage(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponseOnboardingPopiaMessageResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponseOnboardingPopiaMessageResult getResult() {
        return Result;
    }

    public void setResult(ResponseOnboardingPopiaMessageResult result) {
        Result = result;
    }

    //region ResponseOnboardingPopiaMessageResult
    public static class ResponseOnboardingPopiaMessageResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is MessageDetails while the field is messageDetails. Only the
         * SerializedName value ties them together, so the field can be renamed freely, but
         * changing the annotation breaks the binding.
         */
        @SerializedName("MessageDetails")
        private String messageDetails;

        /**
         * Passes the extended properties to ResponseResultObject first, as Java requires, then
         * stores the text. The class has no no-argument constructor, so Gson creates it without
         * running this constructor and sets messageDetails from the JSON alone.
         */
        public ResponseOnboardingPopiaMessageResult(List<ExtendedPropertie> extendedPropeties, String messageDetails) {
            super(extendedPropeties);

            this.messageDetails = messageDetails;
        }

        public String getMessageDetails() {
            return messageDetails;
        }

        public void setMessageDetails(String messageDetails) {
            this.messageDetails = messageDetails;
        }
    }
    //endregion
}
