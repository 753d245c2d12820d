/*
 * Models the JSON reply to a password change authorization request, using the five-argument
 * superclass constructor. The payload is a static nested class named Result, which shares its name
 * with the field that holds it. It carries a decision request identifier, a session id, an action
 * type, saved and success flags, and an error code. Gson fills these fields from their
 * @SerializedName keys, and callers read them through getResult().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseChangePasswordAuthorization extends ResponseObject implements Serializable {

    /**
     * The field and its type share the name Result. In a type position the name refers to the
     * nested class, and in an expression such as Result = result it refers to the field.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseChangePasswordAuthorization(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String requestId, Result result) {
        super(error, apiMessages, success, metaInfo, requestId);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result extends ResponseResultObject implements Serializable {

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        /**
         * The key is "SessionId", and Gson matches keys case-sensitively, so a reply that spells
         * it "SessionID" would leave this field null.
         */
        @SerializedName("SessionId")
        private String sessionId;
        @SerializedName("ActionType")
        private Integer actionType;
        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("Success")
        private Boolean success;
        /**
         * This is an Integer, so a missing "ErrorCode" leaves it null, and unboxing it to int
         * without a check throws NullPointerException.
         */
        @SerializedName("ErrorCode")
        private Integer errorCode;

        /**
         * The parameter is spelled sessionID but fills the sessionId field. The Boolean and
         * Integer arguments are stored as given, including null.
         */
        public Result(List<ExtendedPropertie> extendedProperties, String decisionRequestIdentifier, String sessionID, Integer actionType, Boolean saved, Boolean success, Integer errorCode) {
            super(extendedProperties);
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionId = sessionID;
            this.actionType = actionType;
            this.saved = saved;
            this.success = success;
            this.errorCode = errorCode;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionId() {
            return sessionId;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

}
