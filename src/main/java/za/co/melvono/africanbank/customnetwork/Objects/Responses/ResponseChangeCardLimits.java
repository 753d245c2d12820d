/*
 * Models the JSON reply to a request that changes card limits. It is the only reply here that
 * calls the six-argument superclass constructor. The nested result reports whether the change was
 * saved and carries transaction, decision and session identifiers, an action type code, its own
 * success flag and message, and a list of Item objects. Callers read these through getResult() and
 * the getters.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseChangeCardLimits extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level "Result" key and null if that key is absent.
     */
    @SerializedName("Result")
    private ResponseChangeCardLimitsResult Result;

    /**
     * The argument order here is success, metaInfo, requestId, progress. This differs from the
     * eight-argument form used by the other replies, so callers must follow this signature.
     */
    public ResponseChangeCardLimits(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseChangeCardLimitsResult result ) {
        super(error, apiMessages, success, metaInfo, requestId, progress);
        Result = result;
    }



    public ResponseChangeCardLimitsResult getResult() {
        return Result;
    }

    public void setResult(ResponseChangeCardLimitsResult result) {
        Result = result;
    }

    public static class ResponseChangeCardLimitsResult extends ResponseResultObject implements Serializable{

        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        /**
         * The key is "SessionID" with a capital D, while the password reply in this package uses
         * "SessionId". Gson matches keys case-sensitively, so the two spellings are not
         * interchangeable.
         */
        @SerializedName("SessionID")
        private String sessionID;
        /**
         * An Integer code whose values are not defined in this class. A missing key leaves it
         * null.
         */
        @SerializedName("ActionType")
        private Integer actionType;
        /**
         * Read from "Success" inside "Result" and stored separately from the success value passed
         * to the superclass constructor, so the two can differ.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * Read from "Message" inside "Result" and null when that key is absent.
         */
        @SerializedName("Message")
        private String message;
        /**
         * The list reference is stored and returned unchanged. An absent "Items" key leaves it
         * null, not empty.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Three of the arguments are strings and two are Booleans, so the compiler cannot catch
         * many swaps. Keep the order saved, uniqueTransactionID, decisionRequestIdentifier,
         * sessionID, actionType, success, message, items at every call.
         */
        public ResponseChangeCardLimitsResult(List<ExtendedPropertie> extendedProperties, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, Integer actionType, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.saved = saved;
            this.uniqueTransactionID = uniqueTransactionID;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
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

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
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
