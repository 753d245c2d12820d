/*
 * Holds the server's reply to a card PIN change. The outer object carries what ResponseObject
 * carries plus one Result, and the nested result carries the outcome fields. Gson fills each field
 * from the JSON key named in its @SerializedName, so Java field names can change freely but the
 * annotation strings must match the payload exactly, case included. The outer constructor only
 * forwards to ResponseObject and never sets Result. getResult therefore returns null until
 * setResult runs or deserialization writes the field.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * response for Card Change Pin.
 */
public class ResponseCardChangePin extends ResponseObject implements Serializable {
    /**
     * If the payload has no key spelled exactly "Result", Gson leaves this field null.
     */
    @SerializedName("Result")
    private ResponseCardChangePinResult Result;

    public ResponseCardChangePin(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                 MetaInfoObj metaInfoObj, String serviceStatus,
                                 String serviceStatusReason,
                                 ProgressObj data, Boolean success, String message) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
    }

    public ResponseCardChangePinResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardChangePinResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * ResponseCardChangePin. Java code must create it as outer.new
     * ResponseCardChangePinResult(...), and Java serialization of a result also writes that outer
     * object.
     */
    public class ResponseCardChangePinResult extends ResponseResultObject
            implements Serializable {
        @SerializedName("ActionType")
        private String ActionType;
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;
        /**
         * Boxed Integer, so it is null when the payload omits ErrorCode, and unboxing it into an
         * int without a null check throws NullPointerException.
         */
        @SerializedName("ErrorCode")
        private Integer ErrorCode;
        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        @SerializedName("OperationType")
        private String OperationType;
        @SerializedName("Saved")
        private Boolean Saved;
        @SerializedName("SessionID")
        private String SessionID;
        /**
         * Saved and Success are boxed Booleans with three states: true, false, or null when the
         * key is absent. A bare test such as if (getSuccess()) throws on null.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        /**
         * Parameter order differs from field order: Items, Message, Success, OperationType,
         * ErrorCode, ActionType, SessionID, DecisionRequestIdentifier, UniqueTransactionID, Saved.
         * The four adjacent Strings from ActionType to UniqueTransactionID can be swapped without
         * a compile error, which would silently mislabel the values.
         */
        public ResponseCardChangePinResult(List<ExtendedPropertie> extendedProperties,
                                           List<Item> Items,
                                           String Message,
                                           Boolean Success,
                                           String OperationType, Integer ErrorCode,
                                           String ActionType,
                                           String SessionID,
                                           String DecisionRequestIdentifier,
                                           String UniqueTransactionID, Boolean Saved) {
            // extendedProperties goes up to ResponseResultObject. Every other argument is stored
            // as given, and the Items list is not copied, so later changes to the caller's list
            // show through getItems.
            super(extendedProperties);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.OperationType = OperationType;
            this.ErrorCode = ErrorCode;
            this.ActionType = ActionType;
            this.SessionID = SessionID;
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.UniqueTransactionID = UniqueTransactionID;
            this.Saved = Saved;
        }

        public String getActionType() {
            return ActionType;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return ErrorCode;
        }

        /**
         * Returns the stored list itself, so edits to it change this result. It is null when Items
         * was absent.
         */
        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getOperationType() {
            return OperationType;
        }

        public Boolean getSaved() {
            return Saved;
        }

        public String getSessionID() {
            return SessionID;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        /**
         * Setters overwrite fields without checks and accept null for every field.
         */
        public void setActionType(String ActionType) {
            this.ActionType = ActionType;
        }

        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        }

        public void setErrorCode(Integer ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public void setItems(List<Item> Items) {
            this.Items = Items;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setOperationType(String OperationType) {
            this.OperationType = OperationType;
        }

        public void setSaved(Boolean Saved) {
            this.Saved = Saved;
        }

        public void setSessionID(String SessionID) {
            this.SessionID = SessionID;
        }

        public void setSuccess(Boolean Success) {
            this.Success = Success;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.UniqueTransactionID = UniqueTransactionID;
        }
    }
}
