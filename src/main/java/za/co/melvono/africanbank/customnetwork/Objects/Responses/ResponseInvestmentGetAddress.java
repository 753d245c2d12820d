/*
 * Models the reply carrying a client's stored addresses for an investment application. Gson maps
 * the "Result" object into the nested class, whose fields mirror its JSON keys one to one: request
 * and transaction identifiers, client and action details, an error code, a saved flag, the
 * application id and the address list. The envelope values are handed to ResponseObject, and the
 * nested class passes extended properties to ResponseResultObject, so the two layers carry their
 * data independently.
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

import za.co.melvono.africanbank.Objects.ListOfAddress;

public class ResponseInvestmentGetAddress extends ResponseObject implements Serializable {
    /**
     * Stays null if the reply omits "Result"; every getter of the nested class is reached through
     * it.
     */
    @SerializedName("Result")
    private ResponseInvestmentGetAddressResult Result;

    /**
     * Only result is stored here; the sessionId argument belongs to the envelope and is separate
     * from the result's own SessionID field.
     */
    public ResponseInvestmentGetAddress(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionId, ResponseInvestmentGetAddressResult result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public ResponseInvestmentGetAddressResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentGetAddressResult result) {
        Result = result;
    }

    /**
     * There is no no-argument constructor, so Gson creates instances without calling the one
     * below; fields then come only from JSON keys, and unmatched ones stay null.
     */
    public static class ResponseInvestmentGetAddressResult extends ResponseResultObject implements Serializable {

        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        /**
         * A second session value read from inside "Result", distinct from the envelope's; the two
         * may differ, and nothing here reconciles them.
         */
        @SerializedName("SessionID")
        private String sessionID;
        @SerializedName("ClientType")
        private String clientType;
        @SerializedName("ClientNumber")
        private String clientNumber;
        @SerializedName("ActionType")
        private String actionType;
        /**
         * Kept as a raw string with no mapping to a failure state in this class, so callers must
         * inspect it themselves.
         */
        @SerializedName("ErrorCode")
        private String errorCode;
        /**
         * Boxed Boolean: null when "Saved" is absent, so a boolean check needs a null guard before
         * unboxing.
         */
        @SerializedName("Saved")
        private Boolean saved;
        @SerializedName("ApplicationId")
        private String applicationId;
        /**
         * Null, not an empty list, when the key is absent; code that iterates the addresses must
         * guard for that.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;

        /**
         * Argument order differs from field order, with the list second; seven adjacent String
         * parameters mean a swapped pair still compiles, so match each argument by name at every
         * call.
         */
        public ResponseInvestmentGetAddressResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses,
                                                  String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, String clientType,
                                                  String clientNumber, String actionType, String errorCode, Boolean saved, String applicationId) {
            super(extendedProperties);
            this.listOfAddresses = listOfAddresses;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.uniqueTransactionID = uniqueTransactionID;
            this.sessionID = sessionID;
            this.clientType = clientType;
            this.clientNumber = clientNumber;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.saved = saved;
            this.applicationId = applicationId;
        }


        public String getActionType() {
            return actionType;
        }

        public String getApplicationId() {
            return applicationId;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getClientType() {
            return clientType;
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

        public Boolean getSaved() {
            return saved;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getUniqueTransactionID() {
            return uniqueTransactionID;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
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

        public void setSaved(Boolean saved) {
            this.saved = saved;
        }

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setUniqueTransactionID(String uniqueTransactionID) {
            this.uniqueTransactionID = uniqueTransactionID;
        }
    }
}
