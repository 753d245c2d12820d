/*
 * Models the reply from a core registration step as Gson reads it. The inherited ResponseObject
 * envelope reports success, errors and messages. The Result key holds a ResponseRegisterCoreResult
 * with the ids the server returns for the process, decision request, transaction and session, plus
 * the client's number and name. All eight result values are plain strings with getters and setters
 * and no checks or conversion, so an absent key leaves its value null and nothing here parses or
 * validates it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the Result field to the envelope; success and error details stay on the inherited
 * ResponseObject.
 */
public class ResponseRegisterCore extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseRegisterCoreResult Result;

    /**
     * Passes the six envelope values up in the same order as the other reply classes in this
     * package, and stores the result as given.
     */
    public ResponseRegisterCore(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterCoreResult result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    /**
     * Extended properties go to ResponseResultObject; the eight fields below are this result's
     * own.
     */
    public static class ResponseRegisterCoreResult extends ResponseResultObject implements Serializable {
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        @SerializedName("SessionID")
        private String sessionID;
        @SerializedName("ActionType")
        private String actionType;
        /**
         * ErrorCode is kept as text and is separate from the ErrorObj in the envelope; the two are
         * filled independently from their own JSON keys.
         */
        @SerializedName("ErrorCode")
        private String errorCode;
        @SerializedName("ClientName")
        private String clientName;


        /**
         * Eight String arguments follow one another, so swapping two of them compiles without
         * error. The order is process, client number, decision request, transaction, session,
         * action type, error code, and client name last.
         */
        public ResponseRegisterCoreResult(List<ExtendedPropertie> extendedProperties, String processId, String clientNumber, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String actionType, String errorCode, String clientName) {
            super(extendedProperties);
            this.processId = processId;
            this.clientNumber = clientNumber;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.uniqueTransactionID = uniqueTransactionID;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.clientName = clientName;
        }


        public String getActionType() {
            return actionType;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClientNumber() {
            return clientNumber;
        }


        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getProcessId() {
            return processId;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(String ActionType) {
            this.actionType = ActionType;
        }

        public void setClientName(String ClientName) {
            this.clientName = ClientName;
        }

        public void setClientNumber(String ClientNumber) {
            this.clientNumber = ClientNumber;
        }


        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.decisionRequestIdentifier = DecisionRequestIdentifier;
        }

        public void setErrorCode(String ErrorCode) {
            this.errorCode = ErrorCode;
        }

        public void setProcessId(String ProcessId) {
            this.processId = ProcessId;
        }

        public void setSessionID(String SessionID) {
            this.sessionID = SessionID;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.uniqueTransactionID = UniqueTransactionID;
        }
    }

    /**
     * Null when the JSON had no Result key or the constructor was given null.
     */
    public ResponseRegisterCoreResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterCoreResult Result) {
        this.Result = Result;
    }
}
