/*
 * Holds one registered identifier record: its value, domain and type, a default-domain flag,
 * account and personal details, contacts, addresses and a message, all read and written as JSON
 * under capitalised keys. The three constructors fill different subsets of the fields and leave
 * the rest null or false. Every field also has a setter, so an instance can be filled in after
 * construction. The nested Contacts type groups the email and phone lists under one "Contacts"
 * key. Each getter and setter repeats its Jackson key, so Jackson binds through the accessors
 * under the same names as the fields.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data holder for a registered SelvoNor identifier, mapped to the same JSON keys by both Gson
 * (SerializedName) and Jackson (JsonProperty), so a key rename must change both annotations.
 */
public class RegisteredShapId implements Serializable {
    /**
     * Id, Value, Domain, Type and Message are all String, so a constructor call that swaps two of
     * them still compiles and only shows up as wrong JSON values.
     */
    @JsonProperty("Id")
    @SerializedName("Id")
    private String Id;
    @JsonProperty("Value")
    @SerializedName("Value")
    private String Value;
    @JsonProperty("Domain")
    @SerializedName("Domain")
    private String Domain;
    /**
     * Primitive boolean: a missing key or one of the shorter constructors leaves it false, so
     * false cannot be told apart from never set.
     */
    @JsonProperty("DefaultDomain")
    @SerializedName("DefaultDomain")
    private boolean DefaultDomain;

    /**
     * The JSON key "AccountDetails" drops the prefix used by the field name. The field shares its
     * name with its type, so a bare SelvonorAccountDetails in an assignment means the field and in
     * a declaration means the type. The same holds for Contacts and the nested Contacts class.
     */
    @SerializedName("AccountDetails")
    @JsonProperty("AccountDetails")
    private SelvonorAccountDetails SelvonorAccountDetails;

    @SerializedName("PersonalDetails")
    @JsonProperty("PersonalDetails")
    private SelvonorPersonalDetails SelvonorPersonalDetails;

    @SerializedName("Type")
    @JsonProperty("Type")
    private String Type;

    @SerializedName("Contacts")
    @JsonProperty("Contacts")
    private Contacts Contacts;

    /**
     * Typed as ListOfAddress rather than java.util.List, so the JSON shape under "Address" is
     * whatever ListOfAddress maps to.
     */
    @SerializedName("Address")
    @JsonProperty("Address")
    private ListOfAddress Address;

    @SerializedName("Message")
    @JsonProperty("Message")
    private String Message;

    /**
     * Sets all ten fields. Type comes first, and domain, value, id and message come last in that
     * order, which is not the field declaration order.
     */
    public RegisteredShapId(String type, Contacts contacts, ListOfAddress address, SelvonorAccountDetails selvonorAccountDetails, SelvonorPersonalDetails selvonorPersonalDetails, boolean defaultDomain, String domain, String value, String id, String message) {
        Type = type;
        Contacts = contacts;
        Address = address;
        SelvonorAccountDetails = selvonorAccountDetails;
        SelvonorPersonalDetails = selvonorPersonalDetails;
        DefaultDomain = defaultDomain;
        Domain = domain;
        Value = value;
        Id = id;
        Message = message;
    }

    @JsonProperty("Address")
    public ListOfAddress getAddress() {
        return Address;
    }

    @JsonProperty("Contacts")
    public Contacts getContacts() {
        return Contacts;
    }

    /**
     * Named with get rather than is. The annotation pins the key to "DefaultDomain" instead of the
     * lower-case name Jackson would derive from the method.
     */
    @JsonProperty("DefaultDomain")
    public boolean getDefaultDomain() {
        return DefaultDomain;
    }

    @JsonProperty("Domain")
    public String getDomain() {
        return Domain;
    }

    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return Message;
    }

    @JsonProperty("AccountDetails")
    public SelvonorAccountDetails getSelvonorAccountDetails() {
        return SelvonorAccountDetails;
    }

    @JsonProperty("PersonalDetails")
    public SelvonorPersonalDetails getSelvonorPersonalDetails() {
        return SelvonorPersonalDetails;
    }

    @JsonProperty("Type")
    public String getType() {
        return Type;
    }

    @JsonProperty("Value")
    public String getValue() {
        return Value;
    }

    /**
     * Setters store the reference they are given, so later changes the caller makes to that object
     * show through this instance.
     */
    @JsonProperty("Address")
    public void setAddress(ListOfAddress address) {
        this.Address = address;
    }

    @JsonProperty("Contacts")
    public void setContacts(Contacts contacts) {
        this.Contacts = contacts;
    }

    @JsonProperty("DefaultDomain")
    public void setDefaultDomain(boolean defaultDomain) {
        this.DefaultDomain = defaultDomain;
    }

    @JsonProperty("Domain")
    public void setDomain(String domain) {
        this.Domain = domain;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.Id = id;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.Message = message;
    }

    @JsonProperty("AccountDetails")
    public void setSelvonorAccountDetails(SelvonorAccountDetails selvonorAccountDetails) {
        this.SelvonorAccountDetails = selvonorAccountDetails;
    }

    @JsonProperty("PersonalDetails")
    public void setSelvonorPersonalDetails(SelvonorPersonalDetails selvonorPersonalDetails) {
        this.SelvonorPersonalDetails = selvonorPersonalDetails;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.Type = type;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        this.Value = value;
    }


    /**
     * Sets only account details, the default flag, domain, value and id. Type, Contacts, Address,
     * PersonalDetails and Message stay null. Its parameters run from account details to id, the
     * reverse of the next constructor.
     */
    public RegisteredShapId(SelvonorAccountDetails selvonorAccountDetails, boolean defaultDomain, String domain, String value, String id) {
        SelvonorAccountDetails = selvonorAccountDetails;
        DefaultDomain = defaultDomain;
        Domain = domain;
        Value = value;
        Id = id;
    }

    /**
     * Same fields as the previous constructor plus personal details, with parameters in the
     * opposite order: id, value, domain, flag, account, personal. Type, Contacts, Address and
     * Message stay null.
     */
    public RegisteredShapId(String id, String value, String domain, boolean defaultDomain, SelvonorAccountDetails selvonorAccountDetails, SelvonorPersonalDetails selvonorPersonalDetails) {
        Id = id;
        Value = value;
        Domain = domain;
        DefaultDomain = defaultDomain;
        SelvonorAccountDetails = selvonorAccountDetails;
        SelvonorPersonalDetails = selvonorPersonalDetails;
    }

    /**
     * Has only the implicit no-argument constructor, so both lists are null until set or read from
     * JSON. An empty JSON array gives an empty list, not null.
     */
    public static class Contacts implements Serializable {
        @SerializedName("EmailAddress")
        @JsonProperty("EmailAddress")
        private List<EmailProfileDetail> emailAddress;

        @SerializedName("PhoneNumbers")
        @JsonProperty("PhoneNumbers")
        private List<PhoneNumberProfileDetail> phoneNumbers;

        @JsonProperty("EmailAddress")
        public List<EmailProfileDetail> getEmailAddress() {
            return emailAddress;
        }

        @JsonProperty("PhoneNumbers")
        public List<PhoneNumberProfileDetail> getPhoneNumbers() {
            return phoneNumbers;
        }

        /**
         * Keeps the caller's list itself, so items the caller adds afterwards also appear here.
         */
        @JsonProperty("EmailAddress")
        public void setEmailAddress(List<EmailProfileDetail> emailAddress) {
            this.emailAddress = emailAddress;
        }

        @JsonProperty("PhoneNumbers")
        public void setPhoneNumbers(List<PhoneNumberProfileDetail> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
        }
    }

}
