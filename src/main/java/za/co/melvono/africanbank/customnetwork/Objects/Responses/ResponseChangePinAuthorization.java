/*
 * Models the reply to a change-PIN authorization call. The shared envelope (error, messages,
 * success flag, meta info, request id) goes to ResponseObject through the constructor. Gson maps
 * the JSON key Result onto the nested Result object. That object carries a decision request
 * identifier, a session id, an action type, saved and success flags and an error code, each bound
 * to its PascalCase JSON key by @SerializedName. Both classes are plain holders with no logic, so
 * values change only through the constructors, the setters or deserialization.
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

public class ResponseChangePinAuthorization extends ResponseObject implements Serializable {
    
    /**
     * The field has the same name as its nested type; in expressions the name resolves to the
     * field, so getResult and setResult read and write this object, not the class.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseChangePinAuthorization(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo,
                                          String requestId, Result Result) {
        super(error, messages, success, metaInfo, requestId);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Serializable is needed so that Java serialization of a response holding a non-null Result
     * can succeed; otherwise writing it throws NotSerializableException.
     */
    public static class Result extends ResponseResultObject implements Serializable {
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("SessionId")
        private String sessionId;
        /**
         * The boxed Integer and Boolean fields stay null when the JSON omits their keys, so
         * callers must null-check them before unboxing into int or boolean.
         */
        @SerializedName("ActionType")
        private Integer actionType;
        @SerializedName("Saved")
        private Boolean saved;
        /**
         * This success flag belongs to the result payload and is separate from the success value
         * passed to the ResponseObject envelope; nothing in this class ties the two together, so
         * they can differ.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("ErrorCode")
        private Integer errorCode;


        public Result(List<ExtendedPropertie> extendedProperties, String decisionRequestIdentifier, String sessionId,
                Integer actionType, Boolean saved, Boolean success, Integer errorCode) {
            super(extendedProperties);
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionId = sessionId;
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
