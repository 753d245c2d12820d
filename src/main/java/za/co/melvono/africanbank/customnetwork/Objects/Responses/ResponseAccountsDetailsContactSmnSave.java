/*
 * Holds the parsed JSON reply for a contact save: the ResponseObject envelope plus a nested Result
 * with an error code, an action type, a saved flag and three identifiers. Every field carries
 * @Expose as well as @SerializedName, so it is still read when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. The numeric and flag fields are primitives, so absent keys
 * leave 0 and false rather than null.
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
import java.util.List;

public class ResponseAccountsDetailsContactSmnSave extends ResponseObject implements Serializable {

    /**
     * In this declaration the first Result is the nested type and the second is the field. Java
     * keeps type names and field names apart, so both resolve.
     */
    @Expose
    @SerializedName("Result")
    private Result Result;

    public ResponseAccountsDetailsContactSmnSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, Result result) {
        super(error, messages, success, metaInfo, message, progress);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Because this class is named Result, code outside it refers to it as
     * ResponseAccountsDetailsContactSmnSave.Result. That keeps it distinct from other Result
     * types, such as the one in ResponseAccountsDetailsDocument.
     */
    public static class Result extends ResponseResultObject implements Serializable {


        /**
         * This is a primitive int, so an absent or null key leaves 0. That cannot be told apart
         * from a real code of 0.
         */
        @Expose
        @SerializedName("ErrorCode")
        private int ErrorCode;

        @Expose
        @SerializedName("ActionType")
        private int ActionType;

        /**
         * A missing "Saved" key reads as false, the same as an explicit false.
         */
        @Expose
        @SerializedName("Saved")
        private boolean Saved;

        @Expose
        @SerializedName("SessionID")
        private String SessionID;

        @Expose
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        @Expose
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        /**
         * The sessionId and uniqueTransactionId parameters are spelled differently from the
         * SessionID and UniqueTransactionID fields, so the plain assignments need no this.
         */
        public Result(List<ExtendedPropertie> extendedProperties, int errorCode, int actionType, boolean saved, String sessionId, String uniqueTransactionId, String decisionRequestIdentifier) {
            super(extendedProperties);
            ErrorCode = errorCode;
            ActionType = actionType;
            Saved = saved;
            SessionID = sessionId;
            UniqueTransactionID = uniqueTransactionId;
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public int getActionType() {
            return ActionType;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public boolean getSaved() {
            return Saved;
        }

        public String getSessionID() {
            return SessionID;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public void setActionType(int actionType) {
            ActionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }

        public void setSaved(boolean saved) {
            Saved = saved;
        }

        public void setSessionID(String sessionID) {
            SessionID = sessionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            UniqueTransactionID = uniqueTransactionID;
        }
    }

}
