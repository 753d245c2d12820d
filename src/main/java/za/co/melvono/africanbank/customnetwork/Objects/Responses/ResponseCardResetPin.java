/*
 * Holds the server's reply to a card PIN reset. ResponseObject keeps the shared status data and
 * the nested result keeps the outcome fields, each filled by Gson from the JSON key in its
 * @SerializedName. Only deserialization or setResult populates Result, because the outer
 * constructor just forwards its arguments to ResponseObject. Code reading getResult must handle
 * null.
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
 * response for Card Reset Pin.
 */
public class ResponseCardResetPin extends ResponseObject implements Serializable {
    /**
     * Left null when the payload lacks a key spelled exactly "Result".
     */
    @SerializedName("Result")
    private ResponseCardResetPinResult Result;

    public ResponseCardResetPin(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                MetaInfoObj metaInfoObj, String serviceStatus,
                                String serviceStatusReason,
                                ProgressObj data, Boolean success, String message) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
    }

    public ResponseCardResetPinResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardResetPinResult result) {
        Result = result;
    }

    /**
     * Non-static, so each result references an enclosing ResponseCardResetPin. Java code creates
     * it with outer.new ResponseCardResetPinResult(...), and Java serialization of a result drags
     * the outer object along.
     */
    public class ResponseCardResetPinResult extends ResponseResultObject
            implements Serializable {
        @SerializedName("ActionType")
        private String ActionType;
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;
        /**
         * Boxed Integer: null when ErrorCode is missing from the payload, and auto-unboxing that
         * null throws NullPointerException.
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
         * Saved and Success may each be true, false or null. Compare with Boolean.TRUE.equals(...)
         * rather than unboxing, which throws on null.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        /**
         * Arguments arrive in a different order from the fields: Items, Message, Success,
         * OperationType, ErrorCode, ActionType, SessionID, DecisionRequestIdentifier,
         * UniqueTransactionID, Saved. ActionType through UniqueTransactionID are four Strings in a
         * row, so a misplaced argument still compiles.
         */
        public ResponseCardResetPinResult(List<ExtendedPropertie> extendedProperties,
                                          List<Item> Items,
                                          String Message,
                                          Boolean Success,
                                          String OperationType, Integer ErrorCode,
                                          String ActionType,
                                          String SessionID,
                                          String DecisionRequestIdentifier,
                                          String UniqueTransactionID, Boolean Saved) {
            // extendedProperties is handed to ResponseResultObject. The remaining arguments are
            // assigned directly, with Items kept as the caller's own list rather than a copy.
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
         * The list returned is the stored one, so changes to it alter this result; it is null if
         * Items was absent.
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
         * Setters replace fields as given, null included, with no validation.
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
