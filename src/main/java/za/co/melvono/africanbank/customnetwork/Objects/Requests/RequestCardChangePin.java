/*
 * Holds the body of a card PIN change request that Gson turns into JSON. The previous and the
 * replacement PIN are each carried as a nested object of encrypted fields, and the card and
 * account details are flat strings. The constructor fills every field at once and passes the
 * extended properties up to RequestObject; the getters and setters only read or replace single
 * fields afterwards. The nested OldPin and NewPin classes declare the same nine JSON keys, so the
 * two nested objects in the output share one shape and differ only in their values.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole request, nested PIN objects included, can go through Java
 * serialization. That works only because OldPin and NewPin are Serializable too; a
 * non-serializable field would make writing the object throw NotSerializableException.
 */
public class RequestCardChangePin extends RequestObject implements Serializable {

    @SerializedName("OldPin")
    private OldPin OldPin;

    /**
     * Serialized as a nested JSON object under the key NewPin, built from the fields of the NewPin
     * class below.
     */
    @SerializedName("NewPin")
    private NewPin NewPin;

    @SerializedName("CardNumber")
    private String CardNumber;

    @SerializedName("IssueCard")
    private String IssueCard;

    @SerializedName("AccountReference")
    private String AccountReference;

    @SerializedName("AccountName")
    private String AccountName;

    /**
     * A flat string PIN sent next to the nested OldPin and NewPin objects; it is its own JSON key
     * and is not filled from either of them.
     */
    @SerializedName("Pin")
    private String Pin;

    @SerializedName("CardHolder")
    private String CardHolder;

    @SerializedName("LastDigits")
    private String LastDigits;

    /**
     * Arguments are positional and almost all are String, so swapping two of them at a call site
     * still compiles and sends values under the wrong keys. extendedProperties goes to the
     * RequestObject constructor before any field is set. A null argument leaves that field null,
     * and Gson with its default settings leaves a null field out of the JSON.
     */
    public RequestCardChangePin(List<ExtendedPropertie> extendedProperties, OldPin OldPin, NewPin NewPin, String CardNumber, String IssueCard, String AccountReference, String AccountName, String Pin, String CardHolder, String LastDigits) {
        super(extendedProperties);
        this.OldPin = OldPin;
        this.NewPin = NewPin;
        this.CardNumber = CardNumber;
        this.IssueCard = IssueCard;
        this.AccountReference = AccountReference;
        this.AccountName = AccountName;
        this.Pin = Pin;
        this.CardHolder = CardHolder;
        this.LastDigits = LastDigits;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getCardHolder() {
        return CardHolder;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getIssueCard() {
        return IssueCard;
    }

    public String getLastDigits() {
        return LastDigits;
    }

    public NewPin getNewPin() {
        return NewPin;
    }

    public OldPin getOldPin() {
        return OldPin;
    }

    public String getPin() {
        return Pin;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setCardHolder(String cardHolder) {
        CardHolder = cardHolder;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }

    public void setIssueCard(String issueCard) {
        IssueCard = issueCard;
    }

    public void setLastDigits(String lastDigits) {
        LastDigits = lastDigits;
    }

    public void setNewPin(NewPin newPin) {
        NewPin = newPin;
    }

    public void setOldPin(OldPin oldPin) {
        OldPin = oldPin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public static class OldPin implements Serializable{

        @SerializedName("EncryptedPinBlock")
        private String EncryptedPinBlock;

        @SerializedName("WrappedZpk")
        private String WrappedZpk;

        @SerializedName("ClientFormat")
        private String ClientFormat;

        @SerializedName("ClientPan")
        private String ClientPan;

        @SerializedName("HostFormat")
        private String HostFormat;

        @SerializedName("HostPan")
        private String HostPan;

        @SerializedName("AuthData")
        private String AuthData;

        @SerializedName("EncryptedBy")
        private String EncryptedBy;

        @SerializedName("Id")
        private String Id;

        /**
         * Takes its nine strings in the same order as the field declarations and as NewPin's
         * constructor, so one argument list builds either object. Every value is stored as given,
         * with no check.
         */
        public OldPin(String EncryptedPinBlock, String WrappedZpk, String ClientFormat, String ClientPan, String HostFormat, String HostPan, String AuthData, String EncryptedBy, String Id) {
            this.EncryptedPinBlock = EncryptedPinBlock;
            this.WrappedZpk = WrappedZpk;
            this.ClientFormat = ClientFormat;
            this.ClientPan = ClientPan;
            this.HostFormat = HostFormat;
            this.HostPan = HostPan;
            this.AuthData = AuthData;
            this.EncryptedBy = EncryptedBy;
            this.Id = Id;
        }

        public String getAuthData() {
            return AuthData;
        }

        public String getClientFormat() {
            return ClientFormat;
        }

        public String getClientPan() {
            return ClientPan;
        }

        public String getEncryptedBy() {
            return EncryptedBy;
        }

        public String getEncryptedPinBlock() {
            return EncryptedPinBlock;
        }

        public String getHostFormat() {
            return HostFormat;
        }

        public String getHostPan() {
            return HostPan;
        }

        public String getId() {
            return Id;
        }

        public String getWrappedZpk() {
            return WrappedZpk;
        }

        public void setAuthData(String authData) {
            AuthData = authData;
        }

        public void setClientFormat(String clientFormat) {
            ClientFormat = clientFormat;
        }

        public void setClientPan(String clientPan) {
            ClientPan = clientPan;
        }

        public void setEncryptedBy(String encryptedBy) {
            EncryptedBy = encryptedBy;
        }

        public void setEncryptedPinBlock(String encryptedPinBlock) {
            EncryptedPinBlock = encryptedPinBlock;
        }

        public void setHostFormat(String hostFormat) {
            HostFormat = hostFormat;
        }

        public void setHostPan(String hostPan) {
            HostPan = hostPan;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setWrappedZpk(String wrappedZpk) {
            WrappedZpk = wrappedZpk;
        }
    }

    /**
     * Has the same fields as OldPin but is a distinct type, so a NewPin cannot be passed where the
     * outer request expects an OldPin, and the compiler catches swapped old and new values.
     */
    public static class NewPin implements Serializable {

        @SerializedName("EncryptedPinBlock")
        private String EncryptedPinBlock;

        @SerializedName("WrappedZpk")
        private String WrappedZpk;

        @SerializedName("ClientFormat")
        private String ClientFormat;

        @SerializedName("ClientPan")
        private String ClientPan;

        @SerializedName("HostFormat")
        private String HostFormat;

        @SerializedName("HostPan")
        private String HostPan;

        @SerializedName("AuthData")
        private String AuthData;

        @SerializedName("EncryptedBy")
        private String EncryptedBy;

        @SerializedName("Id")
        private String Id;

        /**
         * Stores each argument unchanged; nothing here encrypts or validates, so EncryptedPinBlock
         * and the other values must already be in the form the receiving side expects.
         */
        public NewPin(String EncryptedPinBlock, String WrappedZpk, String ClientFormat, String ClientPan, String HostFormat, String HostPan, String AuthData, String EncryptedBy, String Id) {
            this.EncryptedPinBlock = EncryptedPinBlock;
            this.WrappedZpk = WrappedZpk;
            this.ClientFormat = ClientFormat;
            this.ClientPan = ClientPan;
            this.HostFormat = HostFormat;
            this.HostPan = HostPan;
            this.AuthData = AuthData;
            this.EncryptedBy = EncryptedBy;
            this.Id = Id;
        }

        public String getAuthData() {
            return AuthData;
        }

        public String getClientFormat() {
            return ClientFormat;
        }

        public String getClientPan() {
            return ClientPan;
        }

        public String getEncryptedBy() {
            return EncryptedBy;
        }

        public String getEncryptedPinBlock() {
            return EncryptedPinBlock;
        }

        public String getHostFormat() {
            return HostFormat;
        }

        public String getHostPan() {
            return HostPan;
        }

        public String getId() {
            return Id;
        }

        public String getWrappedZpk() {
            return WrappedZpk;
        }

        public void setAuthData(String authData) {
            AuthData = authData;
        }

        public void setClientFormat(String clientFormat) {
            ClientFormat = clientFormat;
        }

        public void setClientPan(String clientPan) {
            ClientPan = clientPan;
        }

        public void setEncryptedBy(String encryptedBy) {
            EncryptedBy = encryptedBy;
        }

        public void setEncryptedPinBlock(String encryptedPinBlock) {
            EncryptedPinBlock = encryptedPinBlock;
        }

        public void setHostFormat(String hostFormat) {
            HostFormat = hostFormat;
        }

        public void setHostPan(String hostPan) {
            HostPan = hostPan;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setWrappedZpk(String wrappedZpk) {
            WrappedZpk = wrappedZpk;
        }
    }
}
