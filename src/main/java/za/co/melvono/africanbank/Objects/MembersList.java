/*
 * Holds one member row as Gson maps it from JSON, with each field bound to the key in its
 * @SerializedName. It declares no constructor, so Java supplies a no-arg one, and a parsed object
 * keeps null for any key the JSON lacks. Setters change values afterwards. The keys largely match
 * those of Members, but "Firstname" here is the key that Members binds to FirstNamePolicieSummary,
 * not to FirstName.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembersList implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("Title")
    private String title;

    @SerializedName("Firstname")
    private String firstname;

    @SerializedName("Initials")
    private String initials;

    @SerializedName("SecondName")
    private String secondName;

    @SerializedName("Surname")
    private String surname;

    /**
     * A boxed Boolean, like beneficiary: it is null when the key is missing, so unboxing it
     * without a null check throws NullPointerException, unlike the primitive flags in Members.
     */
    @SerializedName("Member")
    private Boolean member;

    @SerializedName("Birthdate")
    private String birthdate;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("Beneficiary")
    private Boolean beneficiary;

    @SerializedName("RelationshipType")
    private String relationshipType;

    @SerializedName("IdType")
    private String idType;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("RelationSequenceId")
    private String relationSequenceId;

    @SerializedName("ProductCode")
    private String productCode;

    @Expose
    @SerializedName("InsuranceOffers")
    private InsuranceProductDetails insuranceOffers;

    public String getApplicationId() {
        return applicationId;
    }

    public Boolean getBeneficiary() {
        return beneficiary;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getFirstname() {
        return firstname;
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

    /**
     * Returns the stored object itself, or null when the JSON had no "InsuranceOffers" key.
     */
    public InsuranceProductDetails getInsuranceOffers() {
        return insuranceOffers;
    }

    public Boolean getMember() {
        return member;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRelationSequenceId() {
        return relationSequenceId;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBeneficiary(Boolean beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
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

    public void setInsuranceOffers(InsuranceProductDetails insuranceOffers) {
        this.insuranceOffers = insuranceOffers;
    }

    /**
     * Accepts null, which leaves the flag unset, and Gson then omits the "Member" key from its
     * output by default.
     */
    public void setMember(Boolean member) {
        this.member = member;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRelationSequenceId(String relationSequenceId) {
        this.relationSequenceId = relationSequenceId;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
