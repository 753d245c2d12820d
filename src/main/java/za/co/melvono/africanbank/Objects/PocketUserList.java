/*
 * Maps one entry of a pocket user list from JSON through Gson. It holds identity, cell number and
 * title values as Strings, plus Contact_ and PersonalDetails objects that Gson fills from the
 * Contact and PersonalDetails keys. There is no explicit constructor, so every field starts null
 * until Gson or the setters fill it. The Java fields use lowerCamelCase while @SerializedName
 * keeps the capitalised JSON keys, so the annotation alone decides the wire name.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializing an instance throws NotSerializableException if a nested Contact_ or PersonalDetails
 * value that has been set belongs to a class that does not implement Serializable.
 */
public class PocketUserList implements Serializable {

    @SerializedName("AnaNumber")
    private String anaNumber;

    /**
     * The cell number is split across CellArea, CellCode and CellNumber, and each part is stored
     * separately with no joining or formatting in this class.
     */
    @SerializedName("CellArea")
    private String cellArea;

    @SerializedName("CellCode")
    private String cellCode;

    @SerializedName("CellNumber")
    private String cellNumber;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * These are stored as independent Strings: setting CodeType never updates DescriptionType, and
     * setting TitleCode never updates TitleDesc, or the other way round.
     */
    @SerializedName("CodeType")
    private String codeType;

    /**
     * Gson builds this nested object from the Contact key. When that key is absent or null the
     * field stays null, so callers must check it before reaching into it.
     */
    @SerializedName("Contact")
    private Contact_ contact;

    @SerializedName("DescriptionType")
    private String descriptionType;

    @SerializedName("EntryId")
    private String entryId;

    /**
     * FullName is stored as received and is not built from LastName or any other field.
     */
    @SerializedName("FullName")
    private String fullName;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("PassportNumber")
    private String passportNumber;

    @SerializedName("PersonalDetails")
    private PersonalDetails personalDetails;

    @SerializedName("ProfileId")
    private String profileId;

    @SerializedName("TitleCode")
    private String titleCode;

    @SerializedName("TitleDesc")
    private String titleDesc;

    public String getAnaNumber() {
        return anaNumber;
    }

    public String getCellArea() {
        return cellArea;
    }

    public String getCellCode() {
        return cellCode;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getCodeType() {
        return codeType;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this entry.
     */
    public Contact_ getContact() {
        return contact;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setAnaNumber(String anaNumber) {
        this.anaNumber = anaNumber;
    }

    public void setCellArea(String cellArea) {
        this.cellArea = cellArea;
    }

    public void setCellCode(String cellCode) {
        this.cellCode = cellCode;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setContact(Contact_ contact) {
        this.contact = contact;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }
}
