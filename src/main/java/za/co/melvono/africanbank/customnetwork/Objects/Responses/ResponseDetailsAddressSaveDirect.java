/*
 * Holds the reply to a direct save of address details, with Gson filling each field from the JSON
 * key named in its @SerializedName annotation. The outer type adds one payload, taken from the
 * "Result" key, to the envelope that ResponseObject carries. The nested static result type holds
 * the returned address list, request, transaction and session identifiers, a client type, an
 * action code, an error code and a saved flag. Callers read the envelope and then call getResult
 * for the payload, which is null when nothing has set it.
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

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class ResponseDetailsAddressSaveDirect extends ResponseObject implements Serializable {

    /**
     * Gson matches the JSON key "Result" through this annotation, not through the capitalised
     * field name. Renaming the field leaves parsing unchanged, but editing the annotation string
     * does not.
     */
    @SerializedName("Result")
    private ResponseDetailsAddressSaveDirectResult Result;

    /**
     * Passes the eight envelope values to the matching ResponseObject constructor in the same
     * order, then attaches the payload. The values are error, messages, meta info, client IPv4,
     * tracing id, progress, simple success and status.
     */
    public ResponseDetailsAddressSaveDirect(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientIPv4,
                                            String tracingId, ProgressObj progress, Boolean simpleSuccess, String responseStatus,
                                            ResponseDetailsAddressSaveDirectResult result) {
        super(error, apiMessages, metaInfo, clientIPv4, tracingId, progress, simpleSuccess, responseStatus);
        Result = result;
    }

    /**
     * Uses the shorter ResponseObject signature, which takes a success flag and a checkpoint
     * string. No progress, tracing id or status is forwarded.
     */
    public ResponseDetailsAddressSaveDirect(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo,
                                            String camelCaseecheckpoint, ResponseDetailsAddressSaveDirectResult result) {
        super(error, apiMessages, success, metaInfo, camelCaseecheckpoint);
        Result = result;
    }

    /**
     * Same as the five-value form above, but it also forwards a ProgressObj to the parent.
     */
    public ResponseDetailsAddressSaveDirect(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo,
                                            String camelCaseecheckpoint, ProgressObj progress, ResponseDetailsAddressSaveDirectResult result) {
        super(error, apiMessages, success, metaInfo, camelCaseecheckpoint, progress);
        Result = result;
    }

    public ResponseDetailsAddressSaveDirectResult getResult() {
        return Result;
    }

    public void setResult(ResponseDetailsAddressSaveDirectResult result) {
        Result = result;
    }


    /**
     * Because it is static, it can be created or deserialized without an enclosing
     * ResponseDetailsAddressSaveDirect. Its extended properties are handed to
     * ResponseResultObject.
     */
    public static class ResponseDetailsAddressSaveDirectResult extends ResponseResultObject implements Serializable {


        /**
         * The address list as sent back by the server. It is null when the key is absent and empty
         * when the server sends an empty array.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;

        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;

        @SerializedName("SessionID")
        private String sessionID;

        @SerializedName("ClientType")
        private String ClientType;

        /**
         * A boxed Integer, so it stays null when the key is missing. Unboxing it into an int at a
         * call site would then throw NullPointerException.
         */
        @SerializedName("ActionType")
        private Integer actionType;

        @SerializedName("ErrorCode")
        private String errorCode;

        /**
         * A primitive boolean, so it reads false, never null, when the "Saved" key is absent. A
         * false value therefore does not by itself tell a failed save from a missing field.
         */
        @SerializedName("Saved")
        private boolean Saved;


        /**
         * Stores every value exactly as given, with no checks and no copy of the list. Because
         * saved is primitive, a caller must always pass an explicit true or false.
         */
        public ResponseDetailsAddressSaveDirectResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType, Integer actionType, String errorCode, boolean saved) {
            super(extendedProperties);
            this.listOfAddresses = listOfAddresses;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.uniqueTransactionID = uniqueTransactionID;
            this.sessionID = sessionID;
            ClientType = clientType;
            this.actionType = actionType;
            this.errorCode = errorCode;
            Saved = saved;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getClientType() {
            return ClientType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public List<ListOfAddress> getListOfAddresses() {
            return listOfAddresses;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        /**
         * Uses the is-prefix because the field is a primitive boolean. It returns false unless a
         * value was set.
         */
        public boolean isSaved() {
            return Saved;
        }

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setClientType(String clientType) {
            ClientType = clientType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setListOfAddresses(List<ListOfAddress> listOfAddresses) {
            this.listOfAddresses = listOfAddresses;
        }

        public void setSaved(boolean saved) {
            Saved = saved;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }

}
