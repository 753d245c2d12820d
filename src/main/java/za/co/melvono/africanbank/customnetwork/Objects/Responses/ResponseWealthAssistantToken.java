/*
 * Models the reply to a wealth-assistant token request: the envelope, including response headers,
 * comes from ResponseObject, and the "Result" key maps to a result whose only value is a URL
 * string. The URL is stored as received and is not parsed or checked.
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

/**
 * Response Object for Wealth Assistant Token endpoint
 */
public class ResponseWealthAssistantToken extends ResponseObject implements Serializable {

    /**
     * The Java name is lower-case, but the annotation still binds the field to the JSON key
     * "Result".
     */
    @SerializedName("Result")
    private ResponseWealthAssistantTokenResult result;

    /**
     * This is the only constructor. It uses the nine-argument base form with the headers map and
     * stores the result.
     */
    public ResponseWealthAssistantToken(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, HashMap<String, List<String>> headers, ResponseWealthAssistantTokenResult result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message, headers);
        this.result = result;
    }

    public ResponseWealthAssistantTokenResult getResult() {
        return result;
    }

    public void setResult(ResponseWealthAssistantTokenResult result) {
        this.result = result;
    }

    public static class ResponseWealthAssistantTokenResult implements Serializable {
        @SerializedName("Url")
        private String url;

        /**
         * This is the only constructor, so no no-argument one exists and callers must pass the
         * URL. A null url is stored as null.
         */
        public ResponseWealthAssistantTokenResult(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
