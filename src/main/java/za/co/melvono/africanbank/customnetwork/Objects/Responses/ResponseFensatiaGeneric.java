/*
 * Holds a JSON reply whose "Result" object carries a decision request identifier, a unique
 * transaction id, a session id, an action type, a Boolean success flag and an error code. The
 * envelope goes through the five-argument ResponseObject form, which has no progress. Every result
 * field is public and also has a getter and a setter, so reading or writing either way has the
 * same effect.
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

/**
 * Generic Fensatia response reused across actions; which fields are filled depends on the action,
 * so any of them may be null.
 */
public class ResponseFensatiaGeneric extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFensatiaGenericResult Result;

    public ResponseFensatiaGeneric(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseFensatiaGenericResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponseFensatiaGenericResult getResult() {
        return Result;
    }

    public void setResult(ResponseFensatiaGenericResult result) {
        Result = result;
    }

    public static class ResponseFensatiaGenericResult extends ResponseResultObject implements Serializable {
        /**
         * The annotations, not the capitalised field names, fix the JSON keys. Renaming a field
         * keeps the wire format as long as its annotation stays.
         */
        @SerializedName("DecisionRequestIdentifier")
        public String DecisionRequestIdentifier;

        @SerializedName("UniqueTransactionID")
        public String UniqueTransactionID;

        /**
         * The JSON key is "SessionID", while the field and its accessors use SessionId. Only the
         * annotated spelling matters for parsing, so a search for the key must use the upper-case
         * form.
         */
        @SerializedName("SessionID")
        public String SessionId;

        @SerializedName("ActionType")
        public String ActionType;

        /**
         * This boxed Boolean is separate from the envelope's success argument passed to
         * ResponseObject. Unboxing it without a null check throws NullPointerException when the
         * key is absent.
         */
        @SerializedName("Success")
        public Boolean Success;

        @SerializedName("ErrorCode")
        public String ErrorCode;

        /**
         * The parameters follow the field declaration order. All but success are Strings, so
         * putting two of them in each other's place compiles without error.
         */
        public ResponseFensatiaGenericResult(List<ExtendedPropertie> extendedProperties, String decisionRequestIdentifier, String uniqueTransactionID, String sessionId, String actionType, Boolean success, String errorCode) {
            super(extendedProperties);
            DecisionRequestIdentifier = decisionRequestIdentifier;
            UniqueTransactionID = uniqueTransactionID;
            SessionId = sessionId;
            ActionType = actionType;
            Success = success;
            ErrorCode = errorCode;
        }

        public String getActionType() {
            return ActionType;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public String getErrorCode() {
            return ErrorCode;
        }

        public String getSessionId() {
            return SessionId;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public void setActionType(String actionType) {
            ActionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(String errorCode) {
            ErrorCode = errorCode;
        }

        public void setSessionId(String sessionId) {
            SessionId = sessionId;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            UniqueTransactionID = uniqueTransactionID;
        }
    }
}
