/*
 * Holds one person record (identity, relation, address and contacts) as Gson-mapped fields, plus
 * nested Address, Contacts and PhoneNumbers shapes. An instance is built empty, from a relation
 * type (optionally with a product code), or from a Members object. The Members constructor copies
 * each scalar field and reshapes the address and contacts through the two private converters. The
 * address becomes a one-element list, and each contact is rebuilt in this class's Contacts form
 * with blank email and phone values dropped. After construction, every field is plain mutable
 * state reached through getters and setters.
 */
package za.co.melvono.africanbank.Objects;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FuneralBeneficiarySaveForLaterMember implements Serializable{
    /**
     * Kept as a list even though a Members object supplies a single address, which
     * convertToListOfAddresses wraps into a one-element list.
     */
    @SerializedName("Address")
    private List<Members.Address> address;
    @SerializedName("AddressSameAsMember")
    private boolean addressSameAsMember;
    @SerializedName("Beneficiary")
    private boolean Beneficiary;
    @SerializedName("Birthdate")
    private String Birthdate;
    @SerializedName("Contacts")
    private List<Contacts> Contacts;
    @SerializedName("DTBirthdate")
    private String DTBirthdate;
    /**
     * Gson matches JSON keys case-sensitively, so the key "Firstname" fills this field while
     * "FirstName" fills FirstName below. The Members constructor leaves this field null.
     */
    @SerializedName("Firstname")
    private String FirstNamePolicieSummary;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("Gender")
    private String Gender;
    @SerializedName("IdNumber")
    private String IdNumber;
    @SerializedName("IdType")
    private String IdType;
    @SerializedName("Initials")
    private String Initials;
    @SerializedName("Member")
    private boolean Member;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("ProductCode")
    private String ProductCode;
    @SerializedName("RelationSequenceId")
    private String RelationSequenceId;
    /**
     * Distinct from relationshipType ("RelationshipType"). The constructors set RelationType,
     * while relationshipType is only reached through its setter or Gson.
     */
    @SerializedName("RelationType")
    private String RelationType;
    @SerializedName("SecondName")
    private String SecondName;
    @SerializedName("Surname")
    private String Surname;
    @SerializedName("Title")
    private String Title;
    @SerializedName("MaidenName")
    private String maidenName;
    @SerializedName("KnownName")
    private String knownName;
    @SerializedName("RelationshipType")
    private String relationshipType;
    @SerializedName("MembershipType")
    private String membershipType;
    /**
     * No getter or setter for this field exists in this class.
     */
    @SerializedName("InsuranceOffers")
    private InsuranceProductDetails InsuranceOffers;


    /**
     * Sets only the relation type, so every other reference field stays null and each boolean
     * stays false.
     */
    public FuneralBeneficiarySaveForLaterMember(String relationType) {
        this.RelationType = relationType;
    }

    /**
     * The product code comes first and the relation type second. Both are Strings, so swapped
     * arguments still compile.
     */
    public FuneralBeneficiarySaveForLaterMember(String productCode,String relationTypeID){
        this.RelationType = relationTypeID;
        this.ProductCode = productCode;
    }

    /**
     * Empty instance for Gson or for callers that fill every field through the setters.
     */
    public FuneralBeneficiarySaveForLaterMember() {
    }

    /**
     * Produces exactly one Contacts per input contact. For example, a contact with an email value
     * and two phone entries, one of them blank, becomes a Contacts with a one-element email list
     * and a one-element phone list.
     */
    private List<Contacts> convertToListOfContacts(List<Members.Contacts> contacts) {
        List<Contacts> newContacts = new ArrayList<>();
        for (Members.Contacts oContact : contacts) {
            Contacts contact = new Contacts();
            List<EmailDetail_> emailDetailArrayList = new ArrayList<>();
            //check email
            if (!TextUtils.isEmpty(oContact.getEmailAddress())) {
                EmailDetail_ emailDetail = new EmailDetail_();
                emailDetail.setEmailAddress(oContact.getEmailAddress());
                emailDetailArrayList.add(emailDetail);
                contact.setEmailAddress(emailDetailArrayList);
            }
            //check phone numbers
            if (oContact.getPhoneNumbers() != null && !oContact.getPhoneNumbers().isEmpty()) {
                List<Members.PhoneNumbers> numbers = new ArrayList<>();
                for (Members.PhoneNumbers oNumber : oContact.getPhoneNumbers()) {
                    if (!TextUtils.isEmpty(oNumber.getNumber()))
                        numbers.add(oNumber);
                }
                // Assigned only when at least one number survives. If every entry is blank,
                // PhoneNumbers stays null rather than becoming an empty list.
                if (!numbers.isEmpty()) {
                    contact.setPhoneNumbers(numbers);
                }
            }
            // Added even when both email and phones were dropped, so a contact with no usable data
            // still becomes an empty Contacts object and the output size matches the input size.
            newContacts.add(contact);
        }

        return newContacts;
    }

    /**
     * Wraps the one address in a new single-element list to fit the list-typed address field.
     */
    private List<Members.Address> convertToListOfAddresses(Members.Address oAddress) {
        List<Members.Address> listAddress = new ArrayList<>();
        listAddress.add(oAddress);
        return listAddress;
    }


    /**
     * Copies each scalar field from the Members object one to one. FirstNamePolicieSummary,
     * relationshipType and InsuranceOffers are not set here. Address and contacts are converted
     * only when present, so a null from Members leaves the matching field null.
     */
    public FuneralBeneficiarySaveForLaterMember(Members member) {
        this.addressSameAsMember = member.isAddressSameAsMember();
        this.Beneficiary = member.getBeneficiary();
        this.Birthdate = member.getBirthdate();
        this.DTBirthdate = member.getDTBirthdate();
        this.FirstName = member.getFirstName();
        this.Gender = member.getGender();
        this.IdNumber = member.getIdNumber();
        this.IdType = member.getIdType();
        this.Initials = member.getInitials();
        this.knownName = member.getKnownName();
        this.maidenName = member.getMaidenName();
        this.Member = member.getMember();
        this.membershipType = member.getMembershipType();
        this.nationality = member.getNationality();
        this.ProductCode = member.getProductCode();
        this.RelationSequenceId = member.getRelationSequenceId();
        this.RelationType = member.getRelationType();
        this.SecondName = member.getSecondName();
        this.Surname = member.getSurname();
        this.Title = member.getTitle();
        if(member.getAddress() != null) {
            this.address = convertToListOfAddresses(member.getAddress());
        }
        if(member.getContacts() != null) {
            List<Contacts>contactsList = convertToListOfContacts(member.getContacts());
            // Because the converter emits one entry per input contact, this list is empty only
            // when the member's contact list was empty. In that case Contacts stays null, and
            // Gson's default settings leave it out of the JSON instead of writing an empty array.
            if (!contactsList.isEmpty()) {
                this.Contacts = contactsList;
            }
        }
    }

    public List<Members.Address> getAddress() {
        return address;
    }

    public boolean getBeneficiary() {
        return Beneficiary;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    public List<Contacts> getContacts() {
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
        return maidenName;
    }

    public boolean getMember() {
        return Member;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getNationality() {
        return nationality;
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

    public boolean isAddressSameAsMember() {
        return addressSameAsMember;
    }

    public void setAddress(List<Members.Address> address) {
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

    public void setContacts(List<Contacts> contacts) {
        Contacts = contacts;
    }

    public void setDTBirthdate(String DTBirthdate) {
        this.DTBirthdate = DTBirthdate;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFirstNamePolicieSummary(String firstNamePolicieSummary){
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
        this.maidenName = maidenName;
    }

    public void setMember(boolean member) {
        Member = member;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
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

    public static class Address implements Serializable {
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

        public Address(String AddressType, String AddressLine1, String AddressLine2, String StreetName, String Suburb, String Province, String CountryPR, String CountryCZ, String PostalCode, String City) {
            this.AddressType = AddressType;
            this.Addressline1 = AddressLine1;
            this.Addressline2 = AddressLine2;
            this.StreetName = StreetName;
            this.Suburb = Suburb;
            this.Province = Province;
            this.CountryPR = CountryPR;
            this.CountryCZ = CountryCZ;
            this.PostalCode = PostalCode;
            this.City = City;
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

    /**
     * Serializes its email list under the JSON key "EmailAddress" and holds phone entries of type
     * Members.PhoneNumbers, not the nested PhoneNumbers declared below.
     */
    public static class Contacts  implements Serializable{
        @SerializedName("EmailAddress")
        private List<EmailDetail_> EmailAddresses;
        @SerializedName("PhoneNumbers")
        private List<Members.PhoneNumbers> PhoneNumbers;

        public List<EmailDetail_> getEmailAddress() {
            return EmailAddresses;
        }

        public List<Members.PhoneNumbers> getPhoneNumbers() {
            return PhoneNumbers;
        }

        public void setEmailAddress(List<EmailDetail_> emailAddress) {
            this.EmailAddresses = emailAddress;
        }

        public void setPhoneNumbers(List<Members.PhoneNumbers> phoneNumbers) {
            this.PhoneNumbers = phoneNumbers;
        }

        /**
         * Sets only the phone list. EmailAddresses stays null until setEmailAddress is called.
         */
        public Contacts(ArrayList<Members.PhoneNumbers> phoneNumbers) {
            this.PhoneNumbers = phoneNumbers;
        }

        public Contacts() {
        }
    }

    public static class PhoneNumbers implements Serializable {
        @SerializedName("AreaCode")
        private String AreaCode;
        @SerializedName("CountryCode")
        private String CountryCode;
        @SerializedName("Number")
        private String Number;
        @SerializedName("Type")
        private String Type;

        /**
         * The argument order is area code, type, number, which differs from the field order.
         * CountryCode is not set here and stays null until setCountryCode.
         */
        public PhoneNumbers(String areaCode, String type, String number) {
            this.Number = number;
            this.Type = type;
            this.AreaCode = areaCode;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public String getCountryCode() {
            return this.CountryCode;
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
            this.CountryCode = countryCode;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
