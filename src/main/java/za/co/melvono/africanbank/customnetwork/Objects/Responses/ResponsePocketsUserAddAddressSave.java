/*
 * Models a JSON reply envelope whose Result carries a list of AddressItem records together with
 * decision, transaction and session identifiers and an ActionTypeInformation value. Its fields
 * match ResponsePocketsUserAddAddressGet one for one, but the two Result types are distinct
 * classes, so one cannot be assigned to the other. Gson fills the fields by the keys in
 * @SerializedName; the class holds data only and runs no checks.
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

/**
 * Serializable here and on the nested Result, so default Java serialization can write the whole
 * object graph, apart from types not shown here.
 */
public class ResponsePocketsUserAddAddressSave extends ResponseObject implements Serializable {
    /**
     * Null whenever the JSON has no "Result" key, which callers must handle before going further.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddAddressSaveResult Result;

    public ResponsePocketsUserAddAddressSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddAddressSaveResult Result) {
        this.Result = Result;
    }

    /**
     * The constructors differ only in which envelope values reach ResponseObject; each then stores
     * the given Result unchanged.
     */
    public ResponsePocketsUserAddAddressSave(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ResponsePocketsUserAddAddressSaveResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddAddressSave(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Signature, String decisionRequestId, ProgressObj Progress, Boolean Success, String TransactionId, ResponsePocketsUserAddAddressSaveResult Result) {
        super(Error, ApiMessages, MetaInfo, Signature, decisionRequestId, Progress, Success, TransactionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddAddressSave(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ProgressObj Progress, ResponsePocketsUserAddAddressSaveResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId, Progress);
        this.Result = Result;
    }

    public static class ResponsePocketsUserAddAddressSaveResult extends ResponseResultObject implements Serializable{
        /**
         * Returned by reference from the getter, so edits through it change this object; a missing
         * key gives null, not an empty list.
         */
        @SerializedName("ListOfAddresses")
        private ArrayList<AddressItem> ListOfAddresses;

        public ArrayList<AddressItem> getListOfAddresses() {
            return ListOfAddresses;
        }

        public void setListOfAddresses(ArrayList<AddressItem> ListOfAddresses) {
            this.ListOfAddresses = ListOfAddresses;
        }

        /**
         * Not linked to the decisionRequestId that the second outer constructor passes to
         * ResponseObject; the two values are stored apart.
         */
        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        }

        /**
         * Likewise separate from the TransactionId given to the envelope constructor.
         */
        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.UniqueTransactionID = UniqueTransactionID;
        }

        @SerializedName("SessionID")
        private String SessionID;

        public String getSessionID() {
            return SessionID;
        }

        public void setSessionID(String SessionID) {
            this.SessionID = SessionID;
        }

        @SerializedName("ActionType")
        private CoreClientAddress.ActionTypeInformation ActionType;

        public CoreClientAddress.ActionTypeInformation getActionType() {
            return ActionType;
        }

        public void setActionType(CoreClientAddress.ActionTypeInformation ActionType) {
            this.ActionType = ActionType;
        }

        /**
         * Assigns every argument directly, keeping whatever nulls the caller passes.
         */
        public ResponsePocketsUserAddAddressSaveResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<AddressItem> ListOfAddresses, String DecisionRequestIdentifier, String UniqueTransactionID, String SessionID, CoreClientAddress.ActionTypeInformation ActionType) {
            super(ExtendedProperties);
            this.ListOfAddresses = ListOfAddresses;
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.UniqueTransactionID = UniqueTransactionID;
            this.SessionID = SessionID;
            this.ActionType = ActionType;
        }
    }
}
