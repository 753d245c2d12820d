/*
 * Represents the reply to a consent poll, read from JSON with the envelope in ResponseObject and
 * the consent data under "Result". The constructor uses the nine-argument ResponseObject form,
 * which also takes a request id, a response date, a server version and a map from header names to
 * value lists. The nested result reports a chosen auth method, the list of available methods and a
 * consent id.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseInteraktConsentPoll extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseInteraktConsentPollResult Result;

    public ResponseInteraktConsentPoll(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseDate, ProgressObj progress, Boolean success, String serverVersion, HashMap<String, List<String>> headers, ResponseInteraktConsentPollResult result) {
        super(error, messages, metaInfo, requestId, responseDate, progress, success, serverVersion, headers);
        Result = result;
    }

    public ResponseInteraktConsentPollResult getResult() {
        return Result;
    }

    public void setResult(ResponseInteraktConsentPollResult result) {
        Result = result;
    }

    /**
     * Unlike most result types here, it does not extend ResponseResultObject and declares no
     * constructor. Only Gson or the setters give its fields values, so a fresh instance has all
     * three null.
     */
    public static class ResponseInteraktConsentPollResult implements Serializable {

        /**
         * A numeric code, whereas the available methods arrive as strings; nothing in this class
         * maps one form to the other.
         */
        @SerializedName("AuthMethod")
        private Integer authMethod;

        @SerializedName("AvailableAuthMethods")
        private List<String> availableAuthMethods;

        @SerializedName("ConsentId")
        private String consentId;

        public Integer getAuthMethod() {
            return authMethod;
        }

        public List<String> getAvailableAuthMethods() {
            return availableAuthMethods;
        }

        public String getConsentId() {
            return consentId;
        }

        public void setAuthMethod(Integer authMethod) {
            this.authMethod = authMethod;
        }

        public void setAvailableAuthMethods(List<String> availableAuthMethods) {
            this.availableAuthMethods = availableAuthMethods;
        }

        public void setConsentId(String consentId) {
            this.consentId = consentId;
        }
    }
}
