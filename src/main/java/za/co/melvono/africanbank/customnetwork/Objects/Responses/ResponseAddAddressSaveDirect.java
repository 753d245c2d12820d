/*
 * Models a JSON response envelope whose "Result" member carries an address-save outcome: a list of
 * AddressItem entries, several identifier strings, a client type, an action type, an error code
 * and a Saved flag. The outer class inherits its envelope fields from ResponseObject and adds only
 * the Result reference. The nested static class holds the payload and, through
 * ResponseResultObject, a list of extended properties. Gson fills both levels by matching the
 * @SerializedName keys, and callers reach the payload through getResult() and then the nested
 * getters.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.AddressItem;
import za.co.melvono.africanbank.Objects.CoreClientAddress;

public class ResponseAddAddressSaveDirect extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAddAddressSaveDirectResult Result;


    public ResponseAddAddressSaveDirectResult getResult() {
        return Result;
    }

    public void setResult(ResponseAddAddressSaveDirectResult result) {
        Result = result;
    }

    /**
     * Full-envelope constructor: the first eight arguments go unchanged to the matching
     * ResponseObject constructor. The parameter shares the field's name, so "this.Result" is what
     * stores it; writing "Result = Result" would only reassign the parameter and leave the field
     * null.
     */
    public ResponseAddAddressSaveDirect(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResponseAddAddressSaveDirectResult Result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.Result = Result;
    }

    /**
     * Shorter overload that forwards only the error, messages, success flag, meta info and a
     * process id. Which envelope fields that leaves unset is decided by ResponseObject.
     */
    public ResponseAddAddressSaveDirect(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String processId, ResponseAddAddressSaveDirectResult Result) {
        super(error, messages, success, metaInfoObj, processId);
        this.Result = Result;
    }

    /**
     * Same as the previous overload plus a ProgressObj, which is passed as the sixth
     * base-constructor argument.
     */
    public ResponseAddAddressSaveDirect(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String processId, ProgressObj progressObj, ResponseAddAddressSaveDirectResult Result) {
        super(error, messages, success, metaInfoObj, processId, progressObj);
        this.Result = Result;
    }

    /**
     * Payload constructor: the first argument goes to ResponseResultObject, and every other
     * argument is stored as given, with no copy and no null check.
     */
    public static class ResponseAddAddressSaveDirectResult extends ResponseResultObject implements Serializable {
        public ResponseAddAddressSaveDirectResult(List<ExtendedPropertie> extendedProperties, ArrayList<AddressItem> ListOfAddresses, String DecisionRequestIdentifier, String UniqueTransactionID, String SessionID, String ClientType, CoreClientAddress.ActionTypeInformation ActionType, String ErrorCode, boolean Saved) {
            super(extendedProperties);
            this.ListOfAddresses = ListOfAddresses;
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.UniqueTransactionID = UniqueTransactionID;
            this.SessionID = SessionID;
            this.ClientType = ClientType;
            this.ActionType = ActionType;
            this.ErrorCode = ErrorCode;
            this.Saved = Saved;
        }

        /**
         * The list instance itself is kept and returned by getListOfAddresses(), so edits made
         * through that getter change this result.
         */
        @SerializedName("ListOfAddresses")
        private ArrayList<AddressItem> ListOfAddresses;

        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        @SerializedName("SessionID")
        private String SessionID;

        @SerializedName("ClientType")
        private String ClientType;

        /**
         * Typed as CoreClientAddress.ActionTypeInformation, whereas ResponseAddWrapupAuth reads
         * its "ActionType" key as a plain String.
         */
        @SerializedName("ActionType")
        private CoreClientAddress.ActionTypeInformation ActionType;

        @SerializedName("ErrorCode")
        private String ErrorCode;

        /**
         * A primitive, so a body that omits "Saved" gives false, the same value as an explicit
         * false; callers cannot tell "not saved" from "not reported".
         */
        @SerializedName("Saved")
        private boolean Saved;


        public CoreClientAddress.ActionTypeInformation getActionType() {
            return ActionType;
        }

        public String getClientType() {
            return ClientType;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public String getErrorCode() {
            return ErrorCode;
        }

        public ArrayList<AddressItem> getListOfAddresses() {
            return ListOfAddresses;
        }

        public String getSessionID() {
            return SessionID;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public boolean isSaved() {
            return Saved;
        }

        public void setActionType(CoreClientAddress.ActionTypeInformation actionType) {
            ActionType = actionType;
        }

        public void setClientType(String clientType) {
            ClientType = clientType;
        }

        public void setDecisionRequestIdentifier(String decisionRequestIdentifier) {
            DecisionRequestIdentifier = decisionRequestIdentifier;
        }

        public void setErrorCode(String errorCode) {
            ErrorCode = errorCode;
        }

        public void setListOfAddresses(ArrayList<AddressItem> listOfAddresses) {
            ListOfAddresses = listOfAddresses;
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
