/*
 * Maps the JSON reply of a first login step onto Java objects through Gson field annotations. The
 * inherited envelope carries the error, messages, success flag, meta info and session id, while
 * the nested result under the "Result" key carries the step's own outcome fields. Callers read
 * getResult() and then the result's getters, and every field can be changed through a setter. Both
 * types are Serializable, so an instance can be passed whole through Java serialization. The
 * result type is a non-static inner class, so each result instance is tied to an enclosing
 * response instance.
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

public class ResponseCustomLoginFirst extends ResponseObject implements Serializable {

    /**
     * The capitalised field name matches the JSON key, but the annotation drives the mapping, not
     * the Java name. Renaming the field is harmless; changing the annotation string breaks
     * parsing.
     */
    @SerializedName("Result") private ResponseCustomLoginFirstResult Result;

    /**
     * Uses the five-argument base constructor. The responses here that also pass transaction id,
     * progress and customer id go through a longer overload.
     */
    public ResponseCustomLoginFirst(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionId, ResponseCustomLoginFirstResult result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public ResponseCustomLoginFirstResult getResult() {
        return Result;
    }

    public void setResult(ResponseCustomLoginFirstResult result) {
        Result = result;
    }

    /**
     * As an inner class it holds a reference to its enclosing ResponseCustomLoginFirst. Building
     * one by hand therefore needs an outer instance, as in outer.new
     * ResponseCustomLoginFirstResult(...), and Java serialization writes the enclosing response
     * along with it.
     */
    public class ResponseCustomLoginFirstResult extends ResponseResultObject implements Serializable {

        /**
         * The Boolean fields are boxed, so a key missing from the reply leaves null here. Unboxing
         * one in a condition such as if (getSaved()) then throws NullPointerException, so check
         * for null first.
         */
        @SerializedName("Saved") private Boolean saved;
        @SerializedName("UniqueTransactionID") private String uniqueTransactionID;
        @SerializedName("DecisionRequestIdentifier") private String decisionRequestIdentifier;
        @SerializedName("SessionID") private String sessionID;
        @SerializedName("ActionType") private String actionType;
        @SerializedName("ErrorCode") private String errorCode;
        @SerializedName("OperationType") private String operationType;
        /**
         * This flag is separate from the envelope's success flag inherited from ResponseObject. It
         * is read from Result.Success, so the two values can disagree.
         */
        @SerializedName("Success") private Boolean success;
        @SerializedName("Message") private String message;
        @SerializedName("Token") private String token;
        @SerializedName("CustomerID") private String customerID;
        /**
         * The same list reference is stored and returned, so changes a caller makes to the list
         * from getItems() show up in this object.
         */
        @SerializedName("Items") private List<Item> items;
        @SerializedName("NeedApproval") private Boolean needApproval;
        @SerializedName("NeedsActivation") private Boolean needsActivation;

        /**
         * Assigns each argument straight to its field with no checks or copying, and hands
         * extendedProperties to the base result type.
         */
        public ResponseCustomLoginFirstResult(List<ExtendedPropertie> extendedProperties, Boolean saved, String uniqueTransactionID, String decisionRequestIdentifier, String sessionID, String actionType, String errorCode, String operationType, Boolean success, String message, String token, String customerID, List<Item> items, Boolean needApproval, Boolean needsActivation) {
            super(extendedProperties);
            this.saved = saved;
            this.uniqueTransactionID = uniqueTransactionID;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.operationType = operationType;
            this.success = success;
            this.message = message;
            this.token = token;
            this.customerID = customerID;
            this.items = items;
            this.needApproval = needApproval;
            this.needsActivation = needsActivation;
        }

        public String getActionType() {
            return actionType;
        }

        public String getCustomerID() {
            return customerID;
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

        public Boolean getNeedApproval() {
            return needApproval;
        }

        public Boolean getNeedsActivation() {
            return needsActivation;
        }

        public String getOperationType() {
            return operationType;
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

        public String getToken() {
            return token;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setCustomerID(String customerID) {
            this.customerID = customerID;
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

        public void setNeedApproval(Boolean needApproval) {
            this.needApproval = needApproval;
        }

        public void setNeedsActivation(Boolean needsActivation) {
            this.needsActivation = needsActivation;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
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

        public void setToken(String token) {
            this.token = token;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }
}
