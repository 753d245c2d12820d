/*
 * Holds the reply to a consent poll: the JSON "Result" object carries the chosen auth method, the
 * list of methods on offer, a consent id, a message and its own nested "Result" integer.
 * ResponseObject keeps the shared envelope, and the four constructors only forward to its matching
 * constructors, leaving the result for Gson or setResult to fill. A full read of the status is
 * getResult().getResult(), so the outer object has to be checked for null before the inner value
 * is read.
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

public class ResponseGetConsentPoll extends ResponseObject implements Serializable {

    /**
     * The field and its type are both named Result; Java tells them apart by context, so
     * getResult() returns the nested object, not an Integer.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseGetConsentPoll(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        this.Result = result;
    }

    /**
     * The shorter constructors skip the session token and timestamp, which ResponseObject then
     * sets on its own terms.
     */
    public ResponseGetConsentPoll(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId) {
        super(err, apiMessages, isSuccess, paging, requestId);
    }

    public ResponseGetConsentPoll(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId, ProgressObj progressObj) {
        super(err, apiMessages, isSuccess, paging, requestId, progressObj);
    }

    /**
     * The header map is forwarded to ResponseObject unchanged.
     */
    public ResponseGetConsentPoll(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionToken, ProgressObj progress, Boolean success, String timestamp, HashMap<String, List<String>> headerList) {
        super(error, messages, metaInfo, requestId, sessionToken, progress, success, timestamp, headerList);
    }

    /**
     * A plain static class that implements Serializable, like the outer response.
     */
    public static class Result implements Serializable {

        /**
         * A boxed Integer, so a missing "AuthMethod" key gives null, and unboxing it straight into
         * an int throws a NullPointerException.
         */
        @SerializedName("AuthMethod")
        private Integer AuthMethod;

        /**
         * The methods on offer come as strings while AuthMethod is a number; the class does no
         * mapping between the two.
         */
        @SerializedName("AvailableAuthMethods")
        private List<String> AvailableAuthMethods;

        @SerializedName("ConsentId")
        private String ConsentId;

        @SerializedName("Message")
        private String Message;

        /**
         * Same JSON key as the outer field but one level deeper. Example: {"Result":{"Result":2}}
         * gives getResult().getResult() == 2, while {"Result":{}} gives null.
         */
        @SerializedName("Result")
        private Integer Result;

        public Integer getAuthMethod() {
            return AuthMethod;
        }

        public List<String> getAvailableAuthMethods() {
            return AvailableAuthMethods;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public String getMessage() {
            return Message;
        }

        public Integer getResult() {
            return Result;
        }

        public void setAuthMethod(Integer authMethod) {
            AuthMethod = authMethod;
        }

        public void setAvailableAuthMethods(List<String> availableAuthMethods) {
            AvailableAuthMethods = availableAuthMethods;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResult(Integer result) {
            Result = result;
        }
    }
}
