/*
 * Models the response that starts a selfie verification. The nested result carries a consent id, a
 * token and an SDK URL, which Gson reads from JSON. Unlike the get-details and initialize
 * responses, its only constructor takes the result directly and passes the other values to the
 * six-argument ResponseObject constructor.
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

public class ResponseRegisterInitializeSelfie extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private InitializeSelfieVerificationResult Result;

    public ResponseRegisterInitializeSelfie(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, InitializeSelfieVerificationResult result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    /**
     * Extends ResponseResultObject, so extended properties travel with the three fields. The
     * constructor hands them to the superclass before assigning the rest.
     */
    public static class InitializeSelfieVerificationResult extends ResponseResultObject implements Serializable {
        @SerializedName("ConsentId")
        private String ConsentId;
        /**
         * Kept exactly as the server sent it; the code here neither checks nor transforms it.
         */
        @SerializedName("Token")
        private String Token;
        /**
         * The JSON key is "SDKUrl" while the field is SdkUrl. The annotation, not the field name,
         * drives the mapping, so renaming the field is harmless but changing the key breaks
         * parsing.
         */
        @SerializedName("SDKUrl")
        private String SdkUrl;

        public InitializeSelfieVerificationResult(List<ExtendedPropertie> extendedProperties, String consentId, String token, String sdkUrl) {
            super(extendedProperties);
            ConsentId = consentId;
            Token = token;
            SdkUrl = sdkUrl;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public String getSdkUrl() {
            return SdkUrl;
        }

        public String getToken() {
            return Token;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setSdkUrl(String sdkUrl) {
            SdkUrl = sdkUrl;
        }

        public void setToken(String token) {
            Token = token;
        }
    }
    public InitializeSelfieVerificationResult getResult() {
        return Result;
    }

    public void setResult(InitializeSelfieVerificationResult result) {
        Result = result;
    }

}
