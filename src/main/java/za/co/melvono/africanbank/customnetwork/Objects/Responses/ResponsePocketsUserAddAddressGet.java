/*
 * Models a JSON reply envelope whose Result holds a list of AddressItem records, three identifier
 * strings and a CoreClientAddress.ActionTypeInformation value. Gson matches each JSON key named in
 * @SerializedName to its field, so renaming a Java field keeps the wire format, but editing an
 * annotation string changes which key is read. Callers reach the data through getResult() and then
 * the Result getters; the class has no logic of its own.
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
 * Implements Serializable so the reply can go through Java serialization; the nested Result type
 * implements it as well, because default serialization rejects a non-null field whose object is
 * not Serializable.
 */
public class ResponsePocketsUserAddAddressGet extends ResponseObject implements Serializable {
    /**
     * Filled from the "Result" key and left null when that key is missing, so check it before
     * reading the list or identifiers.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddAddressGetResult Result;

    public ResponsePocketsUserAddAddressGetResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddAddressGetResult Result) {
        this.Result = Result;
    }

    /**
     * Each constructor hands the envelope values to the matching ResponseObject constructor and
     * then stores Result. The three differ only in which envelope values they forward, such as
     * Signature and TransactionId in the second or Progress in the third.
     */
    public ResponsePocketsUserAddAddressGet(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ResponsePocketsUserAddAddressGetResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddAddressGet(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Signature, String decisionRequestId, ProgressObj Progress, Boolean Success, String TransactionId, ResponsePocketsUserAddAddressGetResult Result) {
        super(Error, ApiMessages, MetaInfo, Signature, decisionRequestId, Progress, Success, TransactionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddAddressGet(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ProgressObj Progress, ResponsePocketsUserAddAddressGetResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId, Progress);
        this.Result = Result;
    }

    public static class ResponsePocketsUserAddAddressGetResult extends ResponseResultObject implements Serializable{
        /**
         * An absent key leaves this null rather than empty. The getter returns this same list, so
         * changes made through it show in this object.
         */
        @SerializedName("ListOfAddresses")
        private ArrayList<AddressItem> ListOfAddresses;

        public ArrayList<AddressItem> getListOfAddresses() {
            return ListOfAddresses;
        }

        public void setListOfAddresses(ArrayList<AddressItem> ListOfAddresses) {
            this.ListOfAddresses = ListOfAddresses;
        }

        @SerializedName("DecisionRequestIdentifier")
        private String DecisionRequestIdentifier;

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        }

        @SerializedName("UniqueTransactionID")
        private String UniqueTransactionID;

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.UniqueTransactionID = UniqueTransactionID;
        }

        /**
         * Held inside Result and separate from the SessionId given to the outer constructor;
         * nothing here keeps the two equal.
         */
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
         * Stores each argument as given, with no copy or null check, and passes ExtendedProperties
         * up to ResponseResultObject.
         */
        public ResponsePocketsUserAddAddressGetResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<AddressItem> ListOfAddresses, String DecisionRequestIdentifier, String UniqueTransactionID, String SessionID, CoreClientAddress.ActionTypeInformation ActionType) {
            super(ExtendedProperties);
            this.ListOfAddresses = ListOfAddresses;
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.UniqueTransactionID = UniqueTransactionID;
            this.SessionID = SessionID;
            this.ActionType = ActionType;
        }
    }
}
