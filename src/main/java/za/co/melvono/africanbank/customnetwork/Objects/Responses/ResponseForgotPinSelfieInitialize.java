/*
 * Maps a JSON response whose "Result" object supplies a consent ID, a token and an SDK URL as
 * three strings. The outer class only adds the Result slot to the six-value ResponseObject
 * envelope. The static nested class holds the three strings with plain accessors. Gson reads each
 * field from the key in its @SerializedName, and missing keys stay null.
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

public class ResponseForgotPinSelfieInitialize extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ForgotPinSelfieInitialiseResult Result;

    /**
     * Forwards the six envelope values to ResponseObject unchanged and stores the given result.
     */
    public ResponseForgotPinSelfieInitialize(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ForgotPinSelfieInitialiseResult result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ForgotPinSelfieInitialiseResult getResult() {
        return Result;
    }

    public void setResult(ForgotPinSelfieInitialiseResult result) {
        Result = result;
    }

    /**
     * Static nested, so it needs no outer instance.
     */
    public static class ForgotPinSelfieInitialiseResult extends ResponseResultObject implements Serializable {
        @SerializedName("ConsentId")
        private String ConsentId;
        @SerializedName("Token")
        private String Token;
        /**
         * The JSON key is "SDKUrl", while the Java field and accessors use SdkUrl. Gson matches on
         * the annotation string, which is case-sensitive.
         */
        @SerializedName("SDKUrl")
        private String SdkUrl;

        /**
         * All three values are Strings in the order consentId, token, sdkUrl. A swapped argument
         * compiles and stores the wrong value, for example the token as the consent ID.
         */
        public ForgotPinSelfieInitialiseResult(List<ExtendedPropertie> pExtendedProperties, String consentId, String token, String sdkUrl) {
            super(pExtendedProperties);
            ConsentId = consentId;
            Token = token;
            SdkUrl = sdkUrl;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getSdkUrl() {
            return SdkUrl;
        }

        public void setSdkUrl(String sdkUrl) {
            SdkUrl = sdkUrl;
        }
    }
}
