package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Despite its name this holds one member, not a list; a payload carries an array of these.
 */
public class PocketMemberList implements Serializable{

    /**
     * Both Surname and LastName are mapped as separate keys; nothing here keeps the two in step.
     */
    @SerializedName("Surname")
    private String surname;
    @SerializedName("TitleCode")
    private String titleCode;
    @SerializedName("EntryId")
    private String entryId;
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * IdNumber and PassportNumber appear both here and inside PersonalDetails; the two copies are
     * not linked.
     */
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("CodeType")
    private String codeType;
    @SerializedName("DescriptionType")
    private String descriptionType;
    @SerializedName("AnaNumber")
    private String anaNumber;
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("LastName")
    private String lastName;
    /**
     * Cell number, code and area are separate strings, and no combined form is built here.
     */
    @SerializedName("CellNumber")
    private String cellNumber;
    @SerializedName("CellCode")
    private String cellCode;
    @SerializedName("CellArea")
    private String cellArea;
    @SerializedName("TitleDesc")
    private String titleDesc;
    /**
     * Nested object from the "PersonalDetails" key; stays null when the key is absent, so callers
     * must check it before chaining getters.
     */
    @SerializedName("PersonalDetails")
    private PersonalDetails_ personalDetails;
    /**
     * Contact_ must be Serializable for this object to serialize; otherwise writing it fails at
     * runtime.
     */
    @SerializedName("Contact")
    private Contact_ contact;

    /**
     *
     * @return
     * The Surname
     */
    public String getSurname() {
        return surname;
    }

    /**
     *
     * @param Surname
     * The Surname
     */
    public void setSurname(String Surname) {
        this.surname = Surname;
    }

    /**
     *
     * @return
     * The TitleCode
     */
    public String getTitleCode() {
        return titleCode;
    }

    /**
     *
     * @param TitleCode
     * The TitleCode
     */
    public void setTitleCode(String TitleCode) {
        this.titleCode = TitleCode;
    }

    /**
     *
     * @return
     * The EntryId
     */
    public String getEntryId() {
        return entryId;
    }

    /**
     *
     * @param EntryId
     * The EntryId
     */
    public void setEntryId(String EntryId) {
        this.entryId = EntryId;
    }

    /**
     *
     * @return
     * The ProfileId
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     *
     * @param ProfileId
     * The ProfileId
     */
    public void setProfileId(String ProfileId) {
        this.profileId = ProfileId;
    }

    /**
     *
     * @return
     * The ClientNumber
     */
    public String getClientNumber() {
        return clientNumber;
    }

    /**
     *
     * @param ClientNumber
     * The ClientNumber
     */
    public void setClientNumber(String ClientNumber) {
        this.clientNumber = ClientNumber;
    }

    /**
     *
     * @return
     * The IdNumber
     */
    public String getIdNumber() {
        return idNumber;
    }

    /**
     *
     * @param IdNumber
     * The IdNumber
     */
    public void setIdNumber(String IdNumber) {
        this.idNumber = IdNumber;
    }

    /**
     *
     * @return
     * The PassportNumber
     */
    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     *
     * @param PassportNumber
     * The PassportNumber
     */
    public void setPassportNumber(String PassportNumber) {
        this.passportNumber = PassportNumber;
    }

    /**
     *
     * @return
     * The CodeType
     */
    public String getCodeType() {
        return codeType;
    }

    /**
     *
     * @param CodeType
     * The CodeType
     */
    public void setCodeType(String CodeType) {
        this.codeType = CodeType;
    }

    /**
     *
     * @return
     * The DescriptionType
     */
    public String getDescriptionType() {
        return descriptionType;
    }

    /**
     *
     * @param DescriptionType
     * The DescriptionType
     */
    public void setDescriptionType(String DescriptionType) {
        this.descriptionType = DescriptionType;
    }

    /**
     *
     * @return
     * The AnaNumber
     */
    public String getAnaNumber() {
        return anaNumber;
    }

    /**
     *
     * @param AnaNumber
     * The AnaNumber
     */
    public void setAnaNumber(String AnaNumber) {
        this.anaNumber = AnaNumber;
    }

    /**
     *
     * @return
     * The FullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     *
     * @param FullName
     * The FullName
     */
    public void setFullName(String FullName) {
        this.fullName = FullName;
    }

    /**
     *
     * @return
     * The LastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @param LastName
     * The LastName
     */
    public void setLastName(String LastName) {
        this.lastName = LastName;
    }

    /**
     *
     * @return
     * The CellNumber
     */
    public String getCellNumber() {
        return cellNumber;
    }

    /**
     *
     * @param CellNumber
     * The CellNumber
     */
    public void setCellNumber(String CellNumber) {
        this.cellNumber = CellNumber;
    }

    /**
     *
     * @return
     * The CellCode
     */
    public String getCellCode() {
        return cellCode;
    }

    /**
     *
     * @param CellCode
     * The CellCode
     */
    public void setCellCode(String CellCode) {
        this.cellCode = CellCode;
    }

    /**
     *
     * @return
     * The CellArea
     */
    public String getCellArea() {
        return cellArea;
    }

    /**
     *
     * @param CellArea
     * The CellArea
     */
    public void setCellArea(String CellArea) {
        this.cellArea = CellArea;
    }

    /**
     *
     * @return
     * The TitleDesc
     */
    public String getTitleDesc() {
        return titleDesc;
    }

    /**
     *
     * @param TitleDesc
     * The TitleDesc
     */
    public void setTitleDesc(String TitleDesc) {
        this.titleDesc = TitleDesc;
    }

    /**
     *
     * @return
     * The PersonalDetails
     */
    public PersonalDetails_ getPersonalDetails() {
        return personalDetails;
    }

    /**
     *
     * @param PersonalDetails
     * The PersonalDetails
     */
    public void setPersonalDetails(PersonalDetails_ PersonalDetails) {
        this.personalDetails = PersonalDetails;
    }

    /**
     *
     * @return
     * The Contact
     */
    public Contact_ getContact() {
        return contact;
    }

    /**
     *
     * @param Contact
     * The Contact
     */
    public void setContact(Contact_ Contact) {
        this.contact = Contact;
    }

}
