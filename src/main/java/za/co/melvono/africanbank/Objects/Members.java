/*
 * Models one person as a Gson-mapped object, with each field bound to the JSON key in its
 * @SerializedName. Three nested types hold the person's phone numbers, contact blocks and address.
 * The JSON nests these as an "Address" object and a "Contacts" array, where each entry holds an
 * optional email and a "PhoneNumbers" array. Instances come from one of three constructors and are
 * then filled by setters, and the three-argument setContacts shortcut builds the whole contact
 * structure for a single phone number.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Members implements Serializable{

    public static class PhoneNumbers implements Serializable{

        @SerializedName("AreaCode")
        private String AreaCode;

        @SerializedName("CountryCode")
        private String CountryCode;

        @SerializedName("Number")
        private String Number;

        @SerializedName("Type")
        private String Type;

        /**
         * Arguments run area code, type, number, so a call that passes the number second stores it
         * as the type. CountryCode stays null until setCountryCode is called, and Gson then leaves
         * it out of its output by default.
         */
        public PhoneNumbers(String areaCode,String type,String number){
            this.Number =number;
            this.Type = type;
            this.AreaCode = areaCode;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public String getCountryCode() {
            return CountryCode;
        }

        public String getNumber() {
            return Number;
        }

        public String getType() {
            return Type;
        }

        public void setAreaCode(String areaCode) {
            AreaCode = areaCode;
        }

        public void setCountryCode(String countryCode) {
            CountryCode = countryCode;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public void setType(String type) {
            Type = type;
        }
    }

    /**
     * One contact block: an email address plus a list of phone entries.
     */
    public static class Contacts implements Serializable{

        @SerializedName("EmailAddress")
        private String EmailAddress;

        @SerializedName("PhoneNumbers")
        private List<PhoneNumbers> PhoneNumbers;

        /**
         * Wraps the three values in a new PhoneNumbers and stores a fresh one-element list, so
         * getPhoneNumbers().size() is 1 right after construction. EmailAddress stays null.
         */
        public Contacts(String areaCode,String type,String number){
            setPhoneNumbers(new PhoneNumbers(areaCode,type,number));
        }

        /**
         * Keeps the caller's list object itself, so adding to or clearing that list later also
         * changes this contact's phone numbers.
         */
        public Contacts(ArrayList<PhoneNumbers> phoneNumbers){
            PhoneNumbers = phoneNumbers;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public List<Members.PhoneNumbers> getPhoneNumbers() {
            return PhoneNumbers;
        }

        public void setEmailAddress(String emailAddress) {
            EmailAddress = emailAddress;
        }

        /**
         * This private overload takes a single phone entry. The call below passes a List, so Java
         * picks the public List overload rather than recursing into this one.
         */
        private void setPhoneNumbers(Members.PhoneNumbers phone) {
            List<PhoneNumbers> phoneNumbers = new ArrayList<PhoneNumbers>();
            phoneNumbers.add(phone);
            setPhoneNumbers(phoneNumbers);

        }

        public void setPhoneNumbers(List<Members.PhoneNumbers> phoneNumbers) {
            PhoneNumbers = phoneNumbers;
        }
    }
    public static class Address implements Serializable{

        @Expose
        @SerializedName("AddressType")
        private String AddressType;

        @Expose
        @SerializedName("Addressline1")
        private String Addressline1;

        @Expose
        @SerializedName("Addressline2")
        private String Addressline2;

        @Expose
        @SerializedName("StreetName")
        private String StreetName;

        @Expose
        @SerializedName("Suburb")
        private String Suburb;

        @Expose
        @SerializedName("Province")
        private String Province;

        @Expose
        @SerializedName("CountryPR")
        private String CountryPR;

        @Expose
        @SerializedName("CountryCZ")
        private String CountryCZ;

        @Expose
        @SerializedName("PostalCode")
        private String PostalCode;

        @Expose
        @SerializedName("City")
        private String City;

        /**
         * Takes ten positional String parameters in the same order as the fields. Swapping
         * neighbours such as countryPR and countryCZ compiles and puts each value under the
         * other's key.
         */
        public Address(String addressType,String addressline1,String addressline2,
                       String streetName, String suburb, String province,
                       String countryPR, String countryCZ, String postalCode,
                       String city
                       ){

            this.AddressType = addressType;
            this.Addressline1 = addressline1;
            this.Addressline2 = addressline2;
            this.StreetName = streetName;
            this.Suburb = suburb;
            this.Province = province;
            this.CountryPR = countryPR;
            this.CountryCZ = countryCZ;
            this.PostalCode = postalCode;
            this.City = city;

        }

        public String getAddressType() {
            return AddressType;
        }

        public String getAddressline1() {
            return Addressline1;
        }

        public String getAddressline2() {
            return Addressline2;
        }

        public String getCity() {
            return City;
        }

        public String getCountryCZ() {
            return CountryCZ;
        }

        public String getCountryPR() {
            return CountryPR;
        }

        public String getPostalCode() {
            return PostalCode;
        }

        public String getProvince() {
            return Province;
        }

        public String getStreetName() {
            return StreetName;
        }

        public String getSuburb() {
            return Suburb;
        }

        public void setAddressType(String addressType) {
            AddressType = addressType;
        }

        public void setAddressline1(String addressline1) {
            Addressline1 = addressline1;
        }

        public void setAddressline2(String addressline2) {
            Addressline2 = addressline2;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setCountryCZ(String countryCZ) {
            CountryCZ = countryCZ;
        }

        public void setCountryPR(String countryPR) {
            CountryPR = countryPR;
        }

        public void setPostalCode(String postalCode) {
            PostalCode = postalCode;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public void setStreetName(String streetName) {
            StreetName = streetName;
        }

        public void setSuburb(String suburb) {
            Suburb = suburb;
        }
    }

    @SerializedName("Title")
    private String Title;

    @SerializedName("Initials")
    private String Initials;

    /**
     * Kept apart from FirstName below because Gson matches keys case-sensitively: "Firstname" and
     * "FirstName" are two keys, each filling its own field, and either may be absent.
     */
    @SerializedName("Firstname")
    private String FirstNamePolicieSummary;

    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("SecondName")
    private String SecondName;

    @SerializedName("Surname")
    private String Surname;

    @SerializedName("Gender")
    private String Gender;

    @SerializedName("Nationality")
    private String Nationality;

    @SerializedName("MaidenName")
    private String MaidenName;

    @SerializedName("Birthdate")
    private String Birthdate;

    @SerializedName("DTBirthdate")
    private String DTBirthdate;

    @SerializedName("IdNumber")
    private String IdNumber;

    @SerializedName("IdType")
    private String IdType;


    /**
     * Primitive booleans, here and in addressSameAsMember and Beneficiary, read false when their
     * key is missing. They are always written out, as false if never set, unlike the String
     * fields, which Gson skips when null by default.
     */
    @SerializedName("Member")
    private boolean Member;

    @SerializedName("RelationType")
    private String RelationType;

    @SerializedName("RelationSequenceId")
    private String RelationSequenceId;

    @SerializedName("KnownName")
    private String knownName;

    @SerializedName("AddressSameAsMember")
    private boolean addressSameAsMember;

    @SerializedName("RelationshipType")
    private String relationshipType;

    @SerializedName("Beneficiary")
    private boolean Beneficiary;

    @SerializedName("MembershipType")
    private String membershipType;

    @SerializedName("ProductCode")
    private String ProductCode;

    @SerializedName("InsuranceOffers")
    private InsuranceProductDetails InsuranceOffers;

    public Address getAddress() {
        return address;
    }

    public boolean getBeneficiary() {
        return Beneficiary;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    /**
     * Returns the live list, or null until setContacts runs or Gson fills it.
     */
    public List<Members.Contacts> getContacts() {
        return Contacts;
    }

    public String getDTBirthdate() {
        return DTBirthdate;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFirstNamePolicieSummary() {
        return FirstNamePolicieSummary;
    }

    public String getGender() {
        return Gender;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getIdType() {
        return IdType;
    }

    public String getInitials() {
        return Initials;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getMaidenName() {
        return MaidenName;
    }

    public boolean getMember() {
        return Member;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getRelationSequenceId() {
        return RelationSequenceId;
    }

    public String getRelationType() {
        return RelationType;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getSecondName() {
        return SecondName;
    }

    public String getSurname() {
        return Surname;
    }

    public String getTitle() {
        return Title;
    }

    @SerializedName("Address")
    private Address address;

    /**
     * The field shares its name with the nested Contacts class. Java tells them apart by context,
     * which is why the accessors spell the element type as Members.Contacts.
     */
    @SerializedName("Contacts")
    private List<Contacts> Contacts;

    /**
     * Sets only RelationType; every other object field stays null and every boolean false.
     */
    public Members(String RelationType){
        this.RelationType = RelationType;
    }

    public boolean isAddressSameAsMember() {
        return addressSameAsMember;
    }

    public void setAddress(Members.Address address) {
        this.address = address;
    }

    public void setAddressSameAsMember(boolean addressSameAsMember) {
        this.addressSameAsMember = addressSameAsMember;
    }

    public void setBeneficiary(boolean beneficiary) {
        Beneficiary = beneficiary;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public void setContacts(List<Members.Contacts> contacts) {
        Contacts = contacts;
    }

    public void setDTBirthdate(String DTBirthdate) {
        this.DTBirthdate = DTBirthdate;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFirstNamePolicieSummary(String firstNamePolicieSummary) {
        FirstNamePolicieSummary = firstNamePolicieSummary;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public void setInitials(String initials) {
        Initials = initials;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public void setMaidenName(String maidenName) {
        MaidenName = maidenName;
    }

    public void setMember(boolean member) {
        Member = member;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setRelationSequenceId(String relationSequenceId) {
        RelationSequenceId = relationSequenceId;
    }

    public void setRelationType(String relationType) {
        RelationType = relationType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setSecondName(String secondName) {
        SecondName = secondName;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Replaces any existing contacts with a new list holding one Contacts, whose phone list holds
     * one entry built from the three arguments. For example, after setContacts("a", "t", "n"),
     * getContacts().get(0).getPhoneNumbers().get(0).getType() gives "t", while that contact's
     * email and the phone's country code are null.
     */
    public void setContacts(String areaCode, String type, String number) {
        ArrayList<Members.PhoneNumbers> phoneNumber = new ArrayList<Members.PhoneNumbers>();
        phoneNumber.add(new Members.PhoneNumbers(
                areaCode,
                type,
                number));
        List<Members.Contacts> list = new ArrayList<Members.Contacts>();
        list.add(new Members.Contacts(phoneNumber));
        setContacts(list);
    }

    /**
     * ProductCode comes first here, so a call that passes the relation type first stores the two
     * values under each other's keys.
     */
    public Members(String ProductCode ,String RelationType){
        this.RelationType = RelationType;
        this.ProductCode = ProductCode;
    }

    /**
     * Gson uses this no-arg constructor when parsing, so fields missing from the JSON keep Java
     * defaults: null for objects and false for booleans.
     */
    public Members(){
    }
}
