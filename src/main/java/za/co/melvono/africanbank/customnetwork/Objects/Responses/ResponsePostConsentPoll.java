/*
 * Models the reply to posting a consent poll: an envelope handled by ResponseObject plus a nested
 * Result with a consent id, a message, an integer result code, a chosen auth method and the list
 * of available auth methods. Gson fills Result from the "Result" key by reflection, and none of
 * the four constructors set it. The JSON nests a second "Result" key, an integer, inside the outer
 * "Result" object, and it is read through getResult().getResult().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponsePostConsentPoll extends ResponseObject implements Serializable {


    public ResponsePostConsentPoll(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status);
    }


    @SerializedName("Result")
    private ResponsePostConsentPoll.Result Result;

    public ResponsePostConsentPoll.Result getResult() {
        return Result;
    }

    public void setResult(ResponsePostConsentPoll.Result result) {
        Result = result;
    }


    /**
     * Does not extend ResponseResultObject, unlike the pocket responses, so it carries no extended
     * properties.
     */
    public static class Result implements Serializable {

        @SerializedName("ConsentId")
        private String ConsentId;

        @SerializedName("Message")
        private String message;

        /**
         * As a primitive int this stays 0 when the key is missing, so 0 cannot be told apart from
         * an absent value. For {"Result":{"Result":2}}, getResult().getResult() returns 2.
         */
        @SerializedName("Result")
        private int result;

        /**
         * Also a primitive, so it defaults to 0 when absent. Nothing here maps these integers to
         * the strings in AvailableAuthMethods.
         */
        @SerializedName("AuthMethod")
        private int AuthMethod;

        /**
         * Unlike the int fields, this list is null, not empty, when the key is missing, so check
         * it before iterating.
         */
        @SerializedName("AvailableAuthMethods")
        private ArrayList<String> AvailableAuthMethods;

        public String getConsentId() {
            return ConsentId;
        }

        public String getMessage() {
            return message;
        }

        public int getResult() {
            return result;
        }

        public int getAuthMethod() {
            return AuthMethod;
        }

        public ArrayList<String> getAvailableAuthMethods() {
            return AvailableAuthMethods;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setAuthMethod(int authMethod) {
            AuthMethod = authMethod;
        }

        public void setAvailableAuthMethods(ArrayList<String> availableAuthMethods) {
            AvailableAuthMethods = availableAuthMethods;
        }
    }

    public ResponsePostConsentPoll(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken) {
        super(error, apiMessages, success, metaInfo, sessionToken);
    }

    public ResponsePostConsentPoll(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken, ProgressObj progressObj) {
        super(error, apiMessages, success, metaInfo, sessionToken, progressObj);
    }

    public ResponsePostConsentPoll(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status, headers);
    }
}
