/*
 * Gives Gson the shape of a reply. The shared wrapper fields go to ResponseObject through the
 * constructor, and the "Result" object binds to the inner ResponseCardAcceptResult. That result
 * carries a Saved flag, transaction, decision-request and session identifiers, an action type, an
 * error code, a list of Item rows and its own Message and Success. Callers get it through
 * getResult() and read each field by its getter.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseCardAccept extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result", so check it before reading its fields.
     */
    @SerializedName("Result")
    private ResponseCardAcceptResult Result;

    /**
     * Passes the wrapper arguments to the five-argument ResponseObject constructor and keeps
     * result as the payload.
     */
    public ResponseCardAccept(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ResponseCardAcceptResult result) {
        super(error, messages, Success, metaInfo, Message);
        Result = result;
    }

    public ResponseCardAcceptResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardAcceptResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so code that builds one needs an enclosing ResponseCardAccept, as
     * in response.new ResponseCardAcceptResult(...). Each instance also holds a reference to that
     * outer object.
     */
    public class ResponseCardAcceptResult extends ResponseResultObject implements Serializable {

        /**
         * A boxed Boolean, so a missing "Saved" gives null. Unboxing getSaved() in a condition
         * then throws NullPointerException unless it is checked first.
         */
        @SerializedName("Saved")
        private Boolean saved;

        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;

        @SerializedName("SessionID")
        private String sessionID;

        @SerializedName("ActionType")
        private String actionType;

        @SerializedName("ErrorCode")
        private String errorCode;



        @SerializedName("Items")
        private List<Item> items;

        @SerializedName("Message")
        private String message;

        /**
         * Boxed like saved, so getSuccess() needs the same null check.
         */
        @SerializedName("Success")
        private Boolean success;


        /**
         * Parameter order is not field order. After errorCode come success, message and items,
         * while the fields list items first, so positional calls must follow this signature.
         */
        public ResponseCardAcceptResult(List<ExtendedPropertie> extendedData, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, String actionType, String errorCode, Boolean success, String message, List<Item> items) {
            super(extendedData);
            this.saved = saved;
            this.uniqueTransactionID = uniqueTransactionID;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public String getActionType() {
            return actionType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public Boolean getSuccess() {
            return success;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }
}
