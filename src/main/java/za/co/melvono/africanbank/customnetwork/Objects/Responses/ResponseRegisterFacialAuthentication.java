/*
 * Models the reply from registering facial authentication: the ResponseObject envelope plus a
 * Result key holding an inner result. That result has the chosen authentication method, the list
 * of available methods, a consent id and the IsElibigle flag. Each of the four constructors
 * forwards to a different ResponseObject constructor and none sets result, so it stays null until
 * Gson or setResult fills it. Unlike the other replies in this package, the fields are public and
 * marked @Expose.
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

public class ResponseRegisterFacialAuthentication extends ResponseObject {
    /**
     * A non-static inner class, so each instance belongs to an enclosing
     * ResponseRegisterFacialAuthentication. It reads the same four keys as
     * ResponseRegisterCheck.AuthenticationMethod.
     */
    public class ResponseRegisterFacialAuthenticationResult implements Serializable {

        @Expose
        @SerializedName("AuthMethod")
        public Integer authMethod;
        @Expose
        @SerializedName("AvailableAuthMethods")
        public List<String> availableAuthMethods;
        @Expose
        @SerializedName("ConsentId")
        public String consentId;
        @Expose
        @SerializedName("IsElibigle")
        public Boolean isElibigle;

        public Integer getAuthMethod() {
            return authMethod;
        }

        public List<String> getAvailableAuthMethods() {
            return availableAuthMethods;
        }

        public String getConsentId() {
            return consentId;
        }

        /**
         * Returns null when IsElibigle was absent, so compare it with Boolean.TRUE before acting
         * on it.
         */
        public Boolean getElibigle() {
            return isElibigle;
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

        public void setElibigle(Boolean elibigle) {
            isElibigle = elibigle;
        }
    }

    /**
     * Public, so callers can read or replace it without the accessors below.
     */
    @Expose
    @SerializedName("Result")
    public ResponseRegisterFacialAuthenticationResult result;

    public ResponseRegisterFacialAuthenticationResult getResult() {
        return result;
    }

    public void setResult(ResponseRegisterFacialAuthenticationResult result) {
        this.result = result;
    }

    /**
     * Hands error, messages, operationResult, meta info and detailReason to the matching
     * ResponseObject constructor unchanged.
     */
    public ResponseRegisterFacialAuthentication(ErrorObj error, List<ApiMessages> apiMessages, Boolean operationResult, MetaInfoObj metaInfo, String detailReason) {
        super(error, apiMessages, operationResult, metaInfo, detailReason);
    }

    /**
     * Takes an application id, a label, progress and status values instead of a plain result flag,
     * and forwards them all unchanged.
     */
    public ResponseRegisterFacialAuthentication(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String mobileApplicationId, String mobileApplicationLabel, ProgressObj progress, Boolean status, String statusLabel) {
        super(error, apiMessages, metaInfo, mobileApplicationId, mobileApplicationLabel, progress, status, statusLabel);
    }

    public ResponseRegisterFacialAuthentication(ErrorObj error, List<ApiMessages> apiMessages, Boolean operationResult, MetaInfoObj metaInfo, String detailReason, ProgressObj progress) {
        super(error, apiMessages, operationResult, metaInfo, detailReason, progress);
    }

    /**
     * Same as the eight-argument form, plus a map from String keys to lists of String messages,
     * also forwarded unchanged.
     */
    public ResponseRegisterFacialAuthentication(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String mobileApplicationId, String mobileApplicationLabel, ProgressObj progress, Boolean status, String statusLabel, HashMap<String, List<String>> faultCustomMessages) {
        super(error, apiMessages, metaInfo, mobileApplicationId, mobileApplicationLabel, progress, status, statusLabel, faultCustomMessages);
    }
}
