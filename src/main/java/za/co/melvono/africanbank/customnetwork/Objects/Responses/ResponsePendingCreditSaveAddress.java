/*
 * Models the reply to saving an address on a pending credit: the inherited envelope plus a nested
 * result with a list of ListOfAddress entries, three string identifiers, two Integer codes and a
 * Boolean saved flag. Gson reads each of these from its own key, and callers go through
 * getResult() and then the matching getter. Because every field uses a wrapper or reference type,
 * any value missing from the JSON comes back null rather than zero or false.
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

public class ResponsePendingCreditSaveAddress extends ResponseObject implements Serializable {

    /**
     * Null when the reply lacks a "Result" key; check it before calling any nested getter.
     */
    @SerializedName("Result")
    private ResponsePendingCreditSaveAddressResult Result;

    public ResponsePendingCreditSaveAddress(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditSaveAddressResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditSaveAddressResult extends ResponseResultObject implements Serializable {
        /**
         * Holds the list as parsed. It is null, not empty, when the key is absent, and
         * getListOfAddresses returns this same instance.
         */
        @SerializedName("ListOfAddresses")
        private List<ListOfAddress> listOfAddresses;
        @SerializedName("DecisionRequestIdentifier")
        private String decisionRequestIdentifier;
        @SerializedName("UniqueTransactionID")
        private String uniqueTransactionID;
        @SerializedName("SessionID")
        private String sessionID;
        /**
         * Integer rather than int, so a missing code reads as null. Comparing two Integer values
         * with == compares references, which differs from value equality outside the cached range
         * of -128 to 127, so use equals, or intValue after a null check.
         */
        @SerializedName("ActionType")
        private Integer actionType;
        @SerializedName("ErrorCode")
        private Integer errorCode;
        /**
         * A missing "Saved" key leaves this null, and unboxing it in a condition throws
         * NullPointerException.
         */
        @SerializedName("Saved")
        private Boolean saved;

        /**
         * Stores the seven values in declaration order after the extended properties, with no
         * checks. The three String parameters sit in a row and can be swapped without a compile
         * error.
         */
        public ResponsePendingCreditSaveAddressResult(List<ExtendedPropertie> extendedProperties, List<ListOfAddress> listOfAddresses, String decisionRequestIdentifier, String uniqueTransactionID, String sessionID, Integer actionType, Integer errorCode, Boolean saved) {
            super(extendedProperties);
            this.listOfAddresses = listOfAddresses;
            this.decisionRequestIdentifier = decisionRequestIdentifier;
            this.uniqueTransactionID = uniqueTransactionID;
            this.sessionID = sessionID;
            this.actionType = actionType;
            this.errorCode = errorCode;
            this.saved = saved;
        }

        public Integer getActionType() {
            return actionType;
        }

        public String getDecisionRequestIdentifier() {
            return decisionRequestIdentifier;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this result.
         */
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

        public void setActionType(Integer actionType) {
            this.actionType = actionType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            this.decisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(Integer errorCode) {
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

    public ResponsePendingCreditSaveAddressResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditSaveAddressResult result) {
        Result = result;
    }
}
