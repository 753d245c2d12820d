/*
 * Models the client profile reply as Gson builds it from JSON. The outer class passes the shared
 * envelope (errors, messages, meta info, time stamp, token, progress, parameter-error flag and
 * message code) to ResponseObject and keeps only the "Result" payload. The nested class holds the
 * profile: identity numbers, names, address, contacts, passport and permit data and several flags.
 * Gson binds every field by its @SerializedName key, so the key strings, not the Java names, must
 * match the JSON. Callers go through getResult() and then the nested getters, and both classes are
 * Serializable so the whole object can be written out by Java serialization.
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

import za.co.melvono.africanbank.Objects.ClientAddress;
import za.co.melvono.africanbank.Objects.ClientContacts;

/**
 * Envelope for the profile reply; all it adds to ResponseObject is the Result payload and its
 * accessors.
 */
public class ResponseProfileDetailsClient extends ResponseObject implements Serializable {

    /**
     * Bound to the JSON key "Result"; it is null when the reply omits that key or sends null, so
     * getResult() can return null and must be tested before reading profile fields.
     */
    @SerializedName("Result")
    private ResponseProfileDetailsClientResult Result;

    public ResponseProfileDetailsClient(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, ResponseProfileDetailsClientResult result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }

    public ResponseProfileDetailsClientResult getResult() {
        return Result;
    }

    public void setResult(ResponseProfileDetailsClientResult result) {
        Result = result;
    }

    /**
     * Profile payload. Gson sets fields straight from the JSON rather than through either
     * constructor below, so a key the reply leaves out keeps the Java default: null for String,
     * Boolean and object fields, 0 for int and false for boolean. Java serialization of this class
     * succeeds only if the ClientAddress and ClientContacts values it holds are Serializable too.
     */
    public static class ResponseProfileDetailsClientResult extends ResponseResultObject implements Serializable {
        @SerializedName("ClientAddress")
        private za.co.melvono.africanbank.Objects.ClientAddress ClientAddress;
        @SerializedName("IdNumber")
        private String IdNumber;
        @SerializedName("ClientContacts")
        private ClientContacts ClientContacts;
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @SerializedName("ClientType")
        private String ClientType;
        /**
         * Raw int code with no mapping in this class; a missing key reads as 0, which cannot be
         * told apart from a real code of 0.
         */
        @SerializedName("IdType")
        private int IdType;
        @SerializedName("PassportNumber")
        private String PassportNumber;
        @SerializedName("Title")
        private String Title;
        @SerializedName("Surname")
        private String Surname;
        @SerializedName("FirstName")
        private String FirstName;
        @SerializedName("KnownName")
        private String KnownName;
        /**
         * Primitive boolean: an absent key and an explicit false both read as false.
         * getRegistered() and isRegistered() return this same field.
         */
        @SerializedName("Registered")
        private boolean Registered;
        /**
         * Primitive like Registered, so absent means false; read by both getValidPhoneNumber() and
         * isValidPhoneNumber().
         */
        @SerializedName("ValidPhoneNumber")
        private boolean ValidPhoneNumber;
        /**
         * Stored exactly as the JSON gives it; nothing here parses or checks the date format, and
         * the same holds for every passport and permit date below.
         */
        @SerializedName("BirthDate")
        private String BirthDate;
        /**
         * Raw int code, left unmapped here; an absent key gives 0.
         */
        @SerializedName("Gender")
        private int Gender;
        @SerializedName("PlaceOfBirth")
        private String PlaceOfBirth;
        /**
         * Boxed Boolean, unlike Registered, so it is null when the key is missing; assigning
         * getPilotClient() to a boolean would then throw NullPointerException on unboxing.
         */
        @SerializedName("PilotClient")
        private Boolean PilotClient;

        /**
         * From here the fields use lower-case names; only the annotation keys steer the JSON
         * binding, so the change of naming style has no effect on parsing. Neither constructor
         * sets these, except the passport and permit fields that the first one sets.
         */
        @SerializedName("Initials")
        private String initials ;
        @SerializedName("Nationality")
        private String nationality ;
        @SerializedName("PassportCountryIssued")
        private String passportCountryIssued;
        @SerializedName("PassportExpiryDate")
        private String passportExpiryDate;
        @SerializedName("PermitNumber")
        private String permitNumber;
        @SerializedName("PermitIssueDate")
        private String permitIssueDate ;
        @SerializedName("PermitExpiryDate")
        private String permitExpiryDate ;
        @SerializedName("PassportIssueDate")
        private String passportIssueDate;
        @SerializedName("SecondName")
        private String secondName;
        @SerializedName("MaritalStatus")
        private String maritalStatus;
        /**
         * Boxed Boolean like PilotClient: null when absent, so unboxing it unchecked throws
         * NullPointerException.
         */
        @SerializedName("StaffClient")
        private Boolean staffClient;

        /**
         * Sets only the extended properties, the ID number and the passport and permit data;
         * names, address, contacts, flags and codes stay null, false or 0. The String arguments
         * come in a different order from the fields (passport expiry, permit expiry, permit
         * number, permit issue, passport issue), so swapping two of them still compiles and
         * silently stores a value in the wrong field.
         */
        public ResponseProfileDetailsClientResult(List<ExtendedPropertie> extendedPropertieList, String idNumber, String passportExpiryDate, String permitExpiryDate, String permitNumber,
                                                  String permitIssueDate, String passportIssueDate) {
            super(extendedPropertieList);
            IdNumber = idNumber;
            this.passportExpiryDate = passportExpiryDate;
            this.permitExpiryDate = permitExpiryDate;
            this.permitNumber = permitNumber;
            this.permitIssueDate = permitIssueDate;
            this.passportIssueDate = passportIssueDate;
        }

        /**
         * Sets the core profile from ClientAddress through PilotClient but none of the lower-case
         * fields; for example, a result built here returns null from getNationality(),
         * getSecondName() and getStaffClient() until the matching setter runs. The list goes to
         * ResponseResultObject through super.
         */
        public ResponseProfileDetailsClientResult(List<ExtendedPropertie> list, za.co.melvono.africanbank.Objects.ClientAddress clientAddress, ClientContacts clientContacts, String clientNumber, String idNumber, String clientType, int idType, String passportNumber, String title, String surname, String firstName, String knownName, boolean registered, boolean validPhoneNumber, String birthDate, int gender, String placeOfBirth, Boolean pilotClient) {
            super(list);
            ClientAddress = clientAddress;
            ClientContacts = clientContacts;
            ClientNumber = clientNumber;
            IdNumber = idNumber;
            ClientType = clientType;
            IdType = idType;
            PassportNumber = passportNumber;
            Title = title;
            Surname = surname;
            FirstName = firstName;
            KnownName = knownName;
            Registered = registered;
            ValidPhoneNumber = validPhoneNumber;
            BirthDate = birthDate;
            Gender = gender;
            PlaceOfBirth = placeOfBirth;
            PilotClient = pilotClient;
        }

        public za.co.melvono.africanbank.Objects.ClientAddress getClientAddress() {
            return ClientAddress;
        }

        public void setClientAddress(za.co.melvono.africanbank.Objects.ClientAddress clientAddress) {
            ClientAddress = clientAddress;
        }
        public String getIdNumber() {
            return IdNumber;
        }

        public void setIdNumber(String idNumber) {
            IdNumber = idNumber;
        }

        public ClientContacts getClientContacts() {
            return ClientContacts;
        }

        public void setClientContacts(ClientContacts clientContacts) {
            ClientContacts = clientContacts;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public String getClientType() {
            return ClientType;
        }

        public void setClientType(String clientType) {
            ClientType = clientType;
        }

        public int getIdType() {
            return IdType;
        }

        public void setIdType(int idType) {
            IdType = idType;
        }

        public String getPassportNumber() {
            return PassportNumber;
        }

        public void setPassportNumber(String passportNumber) {
            PassportNumber = passportNumber;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getSurname() {
            return Surname;
        }

        public void setSurname(String surname) {
            Surname = surname;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public String getKnownName() {
            return KnownName;
        }

        public void setKnownName(String knownName) {
            KnownName = knownName;
        }

        /**
         * Same value as isRegistered(); both read one field, so they cannot disagree.
         */
        public boolean getRegistered() {
            return Registered;
        }

        public void setRegistered(boolean registered) {
            Registered = registered;
        }

        /**
         * Same value as isValidPhoneNumber(); both read one field.
         */
        public boolean getValidPhoneNumber() {
            return ValidPhoneNumber;
        }

        public void setValidPhoneNumber(boolean validPhoneNumber) {
            ValidPhoneNumber = validPhoneNumber;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String birthDate) {
            BirthDate = birthDate;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int gender) {
            Gender = gender;
        }

        public String getPlaceOfBirth() {
            return PlaceOfBirth;
        }

        public void setPlaceOfBirth(String placeOfBirth) {
            PlaceOfBirth = placeOfBirth;
        }

        /**
         * Can return null, since the field is a boxed Boolean that stays null when the reply omits
         * it.
         */
        public Boolean getPilotClient() {
            return PilotClient;
        }

        public void setPilotClient(Boolean pilotClient) {
            PilotClient = pilotClient;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getPassportCountryIssued() {
            return passportCountryIssued;
        }

        public void setPassportCountryIssued(String passportCountryIssued) {
            this.passportCountryIssued = passportCountryIssued;
        }

        public String getPassportExpiryDate() {
            return passportExpiryDate;
        }

        public void setPassportExpiryDate(String passportExpiryDate) {
            this.passportExpiryDate = passportExpiryDate;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public void setPermitNumber(String permitNumber) {
            this.permitNumber = permitNumber;
        }

        public String getPermitIssueDate() {
            return permitIssueDate;
        }

        public void setPermitIssueDate(String permitIssueDate) {
            this.permitIssueDate = permitIssueDate;
        }

        public String getPermitExpiryDate() {
            return permitExpiryDate;
        }

        public void setPermitExpiryDate(String permitExpiryDate) {
            this.permitExpiryDate = permitExpiryDate;
        }

        public String getPassportIssueDate() {
            return passportIssueDate;
        }

        public void setPassportIssueDate(String passportIssueDate) {
            this.passportIssueDate = passportIssueDate;
        }


        public String getSecondName() {
            return secondName;
        }

        public void setSecondName(String secondName) {
            this.secondName = secondName;
        }


        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        /**
         * Can return null when the reply has no "StaffClient" key.
         */
        public Boolean getStaffClient() {
            return staffClient;
        }

        public void setStaffClient(Boolean staffClient) {
            this.staffClient = staffClient;
        }

        /**
         * Bean-style alias of getValidPhoneNumber(), reading the same field.
         */
        public boolean isValidPhoneNumber(){
            return ValidPhoneNumber;
        }
        /**
         * Bean-style alias of getRegistered().
         */
        public boolean isRegistered(){
            return Registered;
        }
    }
}
