/*
 * Maps a JSON response whose "Result" object gives an authorization method code, the list of
 * available methods, a consent ID and an eligibility flag. The outer class has four constructors,
 * one for each ResponseObject overload it calls. None of them sets Result, so it stays null until
 * Gson parses the body or setResult is called. The nested result class likewise takes only
 * extended properties, and its own fields are filled by Gson or the setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseForgotPinAuthorizationV2 extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseForgotPinAuthorizationV2Result Result;

    /**
     * Uses the base overload with a timestamp and an error message, in the order meta info,
     * response id, timestamp, progress, success, error message.
     */
    public ResponseForgotPinAuthorizationV2(ErrorObj pError, List<ApiMessages> pApiMessages, MetaInfoObj pMetaInfo, String pResponseId, String pTimeStamp, ProgressObj pProgress, Boolean pSuccess, String pErrorMessage) {
        super(pError, pApiMessages, pMetaInfo, pResponseId, pTimeStamp, pProgress, pSuccess, pErrorMessage);
    }

    public ResponseForgotPinAuthorizationV2Result getResult() {
        return Result;
    }

    public void setResult(ResponseForgotPinAuthorizationV2Result result) {
        Result = result;
    }

    /**
     * The shortest form, taking only error, messages, success, meta info and response id; no
     * progress, timestamp or error message is passed on.
     */
    public ResponseForgotPinAuthorizationV2(
            ErrorObj pError,
            List<ApiMessages> pApiMessages,
            Boolean pSuccess,
            MetaInfoObj pMetaInfo,
            String pResponseId) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId);
    }

    /**
     * The shorter form plus a ProgressObj, matching the six-value pattern the sibling responses
     * use.
     */
    public ResponseForgotPinAuthorizationV2(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
    }

    /**
     * Like the first constructor, but also forwards a header map, in which each name maps to a
     * list of values, to the base class.
     */
    public ResponseForgotPinAuthorizationV2(
            ErrorObj pError,
            List<ApiMessages> pApiMessages,
            MetaInfoObj pMetaInfo,
            String pResponseId,
            String pTimeStamp,
            ProgressObj pProgress,
            Boolean pSuccess,
            String pErrorMessage,
            HashMap<String, List<String>> pHeaders) {
        super(pError, pApiMessages, pMetaInfo, pResponseId, pTimeStamp, pProgress, pSuccess, pErrorMessage, pHeaders);
    }

    /**
     * Static nested; its constructor sets only the inherited extended properties.
     */
    public static class ResponseForgotPinAuthorizationV2Result extends ResponseResultObject implements Serializable {
        /**
         * A primitive int, so a missing "AuthMethod" key leaves 0, which cannot be told apart from
         * a real 0.
         */
        @Expose
        @SerializedName("AuthMethod")
        private int AuthMethod;
        @Expose
        @SerializedName("AvailableAuthMethods")
        private List<String> AvailableAuthMethods;
        @Expose
        @SerializedName("ConsentId")
        private String ConsentId;
        /**
         * The JSON key is spelled "IsElibigle" and is matched exactly. As a primitive boolean, a
         * missing key reads as false. Its accessors are isElibigle and setElibigle.
         */
        @Expose
        @SerializedName("IsElibigle")
        private boolean IsElibigle;

        public ResponseForgotPinAuthorizationV2Result(List<ExtendedPropertie> pExtendedProperties) {
            super(pExtendedProperties);
        }

        public int getAuthMethod() {
            return AuthMethod;
        }

        public void setAuthMethod(int authMethod) {
            AuthMethod = authMethod;
        }

        public List<String> getAvailableAuthMethods() {
            return AvailableAuthMethods;
        }

        public void setAvailableAuthMethods(List<String> availableAuthMethods) {
            AvailableAuthMethods = availableAuthMethods;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public void setConsentId(String consentId) {
            ConsentId = consentId;
        }

        public boolean isElibigle() {
            return IsElibigle;
        }

        public void setElibigle(boolean elibigle) {
            IsElibigle = elibigle;
        }
    }
}
