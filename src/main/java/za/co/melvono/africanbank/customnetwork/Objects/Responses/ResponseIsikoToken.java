/*
 * Wraps a reply that carries a single target URL. The outer object passes the shared response
 * envelope to ResponseObject through one of four constructors that differ only in which envelope
 * parts they accept. Its Result, when present, exposes TargetUrl. The result is filled only by
 * Gson or through setResult, since no constructor takes it.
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

public class ResponseIsikoToken extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseIsikoTokenResult result;

    public ResponseIsikoToken(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message);
    }

    public ResponseIsikoToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId) {
        super(error, messages, success, metaInfo, requestId);
    }

    public ResponseIsikoToken(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress) {
        super(error, messages, success, metaInfo, requestId, progress);
    }

    /**
     * This is the same as the first form plus the response headers map, which is passed on to
     * ResponseObject unchanged.
     */
    public ResponseIsikoToken(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
    }

    public ResponseIsikoTokenResult getResult() {
        return result;
    }

    public void setResult(ResponseIsikoTokenResult result) {
        this.result = result;
    }

    /**
     * The class is not static, so each instance is bound to an enclosing ResponseIsikoToken and
     * can only be created from one, as in token.new ResponseIsikoTokenResult().
     */
    public class ResponseIsikoTokenResult implements Serializable {
        /**
         * This fixes the Java serialization identifier, so streams written earlier still load
         * after compatible edits to the class. Changing the value makes those streams unreadable.
         */
        private static final long serialVersionUID = 8384241880940825144L;


        @Expose
        @SerializedName("TargetUrl")
        private String targetUrl;

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

}
