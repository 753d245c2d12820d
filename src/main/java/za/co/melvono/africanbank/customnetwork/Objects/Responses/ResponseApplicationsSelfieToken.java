/*
 * Models the reply to a selfie-token call: the outer response passes the shared response fields to
 * its parent and holds a Result with a consent id, a token, an SDK URL and a ResultMessage. Gson
 * fills each of these from the JSON key named in its @SerializedName. Nothing here checks the
 * values or ties them together, and each getter returns exactly what was set.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseApplicationsSelfieToken extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ApplicationsSelfieTokenResult Result;

    public ResponseApplicationsSelfieToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ApplicationsSelfieTokenResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ApplicationsSelfieTokenResult getResult() {
        return Result;
    }

    public void setResult(ApplicationsSelfieTokenResult result) {
        this.Result = result;
    }

    public static class ApplicationsSelfieTokenResult extends ResponseResultObject implements Serializable {

        @SerializedName("ConsentId")
        private String ConsentId;

        @SerializedName("Token")
        private String Token;

        /**
         * The JSON key is "SDKUrl" while the field is SdkUrl, so the annotation, not the field
         * name, is what must match the server's key.
         */
        @SerializedName("SDKUrl")
        private String SdkUrl;

        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;


        public ApplicationsSelfieTokenResult(List<ExtendedPropertie> extendedProperties, String consentId, String token, String sdkUrl, ResultMessage resultMessage) {
            super(extendedProperties);
            ConsentId = consentId;
            Token = token;
            SdkUrl = sdkUrl;
            ResultMessage = resultMessage;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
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

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSdkUrl(String sdkUrl) {
            SdkUrl = sdkUrl;
        }

        public void setToken(String token) {
            Token = token;
        }
    }
}
