/*
 * Models the reply to a registration check as Gson reads it. The inherited ResponseObject envelope
 * carries the error, API messages, success flag, meta info, message and progress, and the Result
 * key holds one ResponseRegisterCheckResult. That result nests an AuthenticationMethod that lists
 * the authentication methods that apply and a consent id. Both nested types are static and
 * Serializable, like the outer class. Every field is a boxed type or a reference, so any key
 * missing from the JSON leaves its value null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRegisterCheck extends ResponseObject implements Serializable {
    /**
     * Builds a reply by hand. The six envelope values go to ResponseObject, and the result is
     * stored in Result, which is the only state this class adds.
     */
    public ResponseRegisterCheck(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterCheckResult result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    /**
     * Its empty constructor leaves all four fields null until Gson or the setters fill them.
     */
    public static class AuthenticationMethod implements Serializable {
        @SerializedName("AuthMethod")
        private Integer authMethod;
        @SerializedName("AvailableAuthMethods")
        private List<String> availableAuthMethods;
        @SerializedName("ConsentId")
        private String consentId;
        /**
         * The key is matched exactly as written here, so the server must send IsElibigle for this
         * flag to be read; renaming the Java field does not change the key.
         */
        @SerializedName("IsElibigle")
        private Boolean isElibigle;

        public AuthenticationMethod() {
        }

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
         * Returns a Boolean that is null when the key was absent, so test it with
         * Boolean.TRUE.equals rather than unboxing it, which would throw.
         */
        public Boolean getIsElibigle() {
            return isElibigle;
        }

        public void setAuthMethod(Integer AuthMethod) {
            this.authMethod = AuthMethod;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through getAvailableAuthMethods.
         */
        public void setAvailableAuthMethods(List<String> AvailableAuthMethods) {
            this.availableAuthMethods = AvailableAuthMethods;
        }

        public void setConsentId(String ConsentId) {
            this.consentId = ConsentId;
        }

        public void setIsElibigle(Boolean IsElibigle) {
            this.isElibigle = IsElibigle;
        }

        /**
         * Note the argument order: consentId comes first here, while the fields and getters put
         * authMethod first.
         */
        public AuthenticationMethod(String consentId, Integer authMethod, List<String> availableAuthMethods, Boolean isElibigle) {
            this.consentId = consentId;
            this.authMethod = authMethod;
            this.availableAuthMethods = availableAuthMethods;
            this.isElibigle = isElibigle;
        }
    }

    @SerializedName("Result")
    private ResponseRegisterCheckResult Result;

    public ResponseRegisterCheckResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterCheckResult Result) {
        this.Result = Result;
    }

    /**
     * Holds two groups of fields that the two constructors fill separately. One group is status,
     * applicationId and processState; the other is the client flags and the name. Both
     * constructors also set authenticationMethod, clientNumber and message.
     */
    public static class ResponseRegisterCheckResult extends ResponseResultObject implements Serializable {

        /**
         * Leaves activeClient, clientName, isRegistered, isValidMobile and isEligible null.
         */
        public ResponseRegisterCheckResult(AuthenticationMethod authenticationMethod, Integer status, String applicationId, String clientNumber, String message, Integer processState) {
            // Passes null to ResponseResultObject where the other results in this package pass
            // their extended-property list, so a result built by either constructor carries none.
            super(null);
            this.authenticationMethod = authenticationMethod;
            this.status = status;
            this.applicationId = applicationId;
            this.clientNumber = clientNumber;
            this.message = message;
            this.processState = processState;
        }


        /**
         * A result built on the phone, before any check: the client's state, name and contact
         * check outcomes.
         */
        public ResponseRegisterCheckResult(AuthenticationMethod authenticationMethod, Boolean activeClient, String clientName, Boolean isRegistered, Boolean isValidMobile, Boolean isEligible, String clientNumber, String message) {
            super(null);
            this.authenticationMethod = authenticationMethod;
            this.activeClient = activeClient;
            this.clientName = clientName;
            this.isRegistered = isRegistered;
            this.isValidMobile = isValidMobile;
            this.isEligible = isEligible;
            this.clientNumber = clientNumber;
            this.message = message;
        }

        @SerializedName("ApplicationId")
        private String applicationId;
        @SerializedName("AuthenticationMethod")
        private AuthenticationMethod authenticationMethod;
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("Message")
        private String message;
        /**
         * ProcessState and Status arrive as bare integers whose values are set by the server; null
         * means the key was absent.
         */
        @SerializedName("ProcessState")
        private Integer processState;
        @SerializedName("Status")
        private Integer status;
        /**
         * activeClient, clientName, isRegistered and isValidMobile have getters but no setters, so
         * only the second constructor or Gson sets them.
         */
        @SerializedName("ActiveClient")
        private Boolean activeClient;
        @SerializedName("ClientName")
        private String clientName;
        @SerializedName("IsEligible")
        private Boolean isEligible;
        @SerializedName("IsRegistered")
        private Boolean isRegistered;
        @SerializedName("IsValidMobile")
        private Boolean isValidMobile;

        /**
         * Null when the result came through the first constructor or the reply had no ActiveClient
         * key.
         */
        public Boolean getActiveClient() {
            return activeClient;
        }

        public String getClientName() {
            return clientName;
        }

        public Boolean getIsRegistered() {
            return isRegistered;
        }

        public Boolean getIsValidMobile() {
            return isValidMobile;
        }


        public String getApplicationId() {
            return applicationId;
        }

        public AuthenticationMethod getAuthenticationMethod() {
            return authenticationMethod;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getMessage() {
            return message;
        }

        public Integer getProcessState() {
            return processState;
        }

        public Integer getStatus() {
            return status;
        }

        /**
         * The setters cover only the first constructor's group and the shared fields. A result
         * built with the client flags can therefore have its status, application id or process
         * state added afterwards, but not the reverse.
         */
        public void setApplicationId(String ApplicationId) {
            this.applicationId = ApplicationId;
        }

        public void setAuthenticationMethod(AuthenticationMethod AuthenticationMethod) {
            this.authenticationMethod = AuthenticationMethod;
        }

        public void setClientNumber(String ClientNumber) {
            this.clientNumber = ClientNumber;
        }

        public void setMessage(String Message) {
            this.message = Message;
        }

        public void setProcessState(Integer ProcessState) {
            this.processState = ProcessState;
        }

        public void setStatus(Integer Status) {
            this.status = Status;
        }
    }
}
