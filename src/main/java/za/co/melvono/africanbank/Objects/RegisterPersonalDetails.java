/*
 * Holds a person's identity and personal details: identity number and type, passport and
 * work-permit details, names, title, marital status, nationality, birth date and gender, all as
 * text mapped to JSON keys by Gson. Values can be set one by one through setters on an object made
 * by the no-argument constructor, or through the nested builder, which collects twelve of the
 * eighteen values and copies them onto a new instance in build(). The passport dates, the passport
 * issuing country and the three work-permit values have no builder method, so they can only be set
 * through the setters after build() returns.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class RegisterPersonalDetails {
    /**
     * Every field starts as null. Nothing checks that the ID number fits the ID type, or that a
     * passport number comes with its dates.
     */
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("IdType")
    private String idType;
    /**
     * The serialized key is the annotation string PassporteNumber, not the field name, so renaming
     * the field or its accessors leaves the JSON unchanged.
     */
    @SerializedName("PassporteNumber")
    private String passporteNumber;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Initials")
    private String initials;
    @SerializedName("Title")
    private String title;
    @SerializedName("KnownName")
    private String knownName;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("PassportExpiryDate")
    private String passportExpiryDate;
    @SerializedName("PassportIssueDate")
    private String passportIssueDate;
    @SerializedName("PassportCountryIssued")
    private String passportCountryIssued;
    @SerializedName("WorkpermitExpiryDate")
    private String workpermitExpiryDate;
    @SerializedName("WorkpermitIssueDate")
    private String workpermitIssueDate;
    @SerializedName("WorkpermitNumber")
    private String workpermitNumber;

    /**
     * Gson can use this no-argument constructor when reading JSON. It then writes each field
     * directly rather than going through the setters.
     */
    public RegisterPersonalDetails() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getInitials() {
        return initials;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassportCountryIssued() {
        return passportCountryIssued;
    }

    public String getPassportExpiryDate() {
        return passportExpiryDate;
    }

    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public String getPassporteNumber() {
        return passporteNumber;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkpermitExpiryDate() {
        return workpermitExpiryDate;
    }

    public String getWorkpermitIssueDate() {
        return workpermitIssueDate;
    }

    public String getWorkpermitNumber() {
        return workpermitNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassportCountryIssued(String passportCountryIssued) {
        this.passportCountryIssued = passportCountryIssued;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public void setPassporteNumber(String passporteNumber) {
        this.passporteNumber = passporteNumber;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkpermitExpiryDate(String workpermitExpiryDate) {
        this.workpermitExpiryDate = workpermitExpiryDate;
    }

    public void setWorkpermitIssueDate(String workpermitIssueDate) {
        this.workpermitIssueDate = workpermitIssueDate;
    }

    public void setWorkpermitNumber(String workpermitNumber) {
        this.workpermitNumber = workpermitNumber;
    }

    /**
     * Collects values in its own fields and only touches a RegisterPersonalDetails when build()
     * runs. A builder is mutable and unsynchronized, so it should not be shared across threads
     * without outside locking.
     */
    public static final class RegisterPersonalDetailsBuilder {
        private String idNumber;
        private String idType;
        private String passporteNumber;
        private String surname;
        private String firstName;
        private String initials;
        private String title;
        private String knownName;
        private String maritalStatus;
        private String nationality;
        private String birthDate;
        private String gender;

        /**
         * Static factory that returns a fresh builder with every value null; chain the
         * with-methods on the result.
         */
        public static RegisterPersonalDetailsBuilder aRegisterPersonalDetails() {
            return new RegisterPersonalDetailsBuilder();
        }

        /**
         * Each call creates a new instance from the builder's current values. One builder can
         * therefore produce several objects, and changing the builder afterwards does not affect
         * objects already built.
         */
        public RegisterPersonalDetails build() {
            RegisterPersonalDetails registerPersonalDetails = new RegisterPersonalDetails();
            // The order of the copies does not matter, since each setter only assigns its own
            // field. Any value never given to the builder is copied as null.
            registerPersonalDetails.setMaritalStatus(maritalStatus);
            registerPersonalDetails.setPassporteNumber(passporteNumber);
            registerPersonalDetails.setIdNumber(idNumber);
            registerPersonalDetails.setFirstName(firstName);
            registerPersonalDetails.setTitle(title);
            registerPersonalDetails.setGender(gender);
            registerPersonalDetails.setKnownName(knownName);
            registerPersonalDetails.setInitials(initials);
            registerPersonalDetails.setSurname(surname);
            registerPersonalDetails.setNationality(nationality);
            registerPersonalDetails.setIdType(idType);
            // The instance is returned without any check, so an object with every field null is a
            // possible result.
            registerPersonalDetails.setBirthDate(birthDate);
            return registerPersonalDetails;
        }

        /**
         * Each with-method overwrites the stored value, so calling one twice keeps the last value.
         * It returns the same builder so calls can be chained.
         */
        public RegisterPersonalDetailsBuilder withIdNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public RegisterPersonalDetailsBuilder withIdType(String idType) {
            this.idType = idType;
            return this;
        }

        public RegisterPersonalDetailsBuilder withPassporteNumber(String passporteNumber) {
            this.passporteNumber = passporteNumber;
            return this;
        }

        public RegisterPersonalDetailsBuilder withSurname(String surname) {
            this.surname = surname;
            return this;
        }

        public RegisterPersonalDetailsBuilder withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public RegisterPersonalDetailsBuilder withInitials(String initials) {
            this.initials = initials;
            return this;
        }

        public RegisterPersonalDetailsBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public RegisterPersonalDetailsBuilder withKnownName(String knownName) {
            this.knownName = knownName;
            return this;
        }

        public RegisterPersonalDetailsBuilder withMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
            return this;
        }

        public RegisterPersonalDetailsBuilder withNationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        public RegisterPersonalDetailsBuilder withBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        /**
         * For example, aRegisterPersonalDetails().withSurname(s).withGender(g).build() yields an
         * object whose surname and gender are set and whose other sixteen fields are null.
         */
        public RegisterPersonalDetailsBuilder withGender(String gender) {
            this.gender = gender;
            return this;
        }
    }
}
