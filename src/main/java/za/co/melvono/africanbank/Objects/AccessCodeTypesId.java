/*
 * Describes one access-code type as a Gson-mapped data object of sixteen fields, each bound by its
 * SerializedName annotation to a capitalised JSON key. The fields are exposed through plain
 * getters and setters and are filled either by Gson or by the all-arguments constructor. Four
 * settings are boxed Booleans and every other value, including MaxValidationFailures,
 * PositionsRandomRange and TimeToLive, is kept as a String, so any arithmetic or comparison falls
 * to the caller after parsing. No field depends on another, and nothing is validated here.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java object serialization. Every field is
 * a String or a Boolean, and both types are serializable, so no field blocks that.
 */
public class AccessCodeTypesId implements Serializable{

    @SerializedName("AccessCodeTypeId")
    private String accessCodeTypeId;

    @SerializedName("AccessValidationTypeId")
    private String accessValidationTypeId;

    /**
     * This is a boxed Boolean, so when the JSON omits the key or sends null the field stays null.
     * A test such as if (getAllowsBackofficeValidation()) then throws NullPointerException on
     * unboxing, while Boolean.TRUE.equals(...) treats null as false instead. The same holds for
     * the other three Allows fields.
     */
    @SerializedName("AllowsBackofficeValidation")
    private Boolean allowsBackofficeValidation;

    @SerializedName("AllowsCreation")
    private Boolean allowsCreation;

    @SerializedName("AllowsExternalRefAssociation")
    private Boolean allowsExternalRefAssociation;

    @SerializedName("AllowsSecondWay")
    private Boolean allowsSecondWay;

    @SerializedName("CorporationId")
    private String corporationId;

    @SerializedName("CredentialsTypeId")
    private String credentialsTypeId;

    @SerializedName("Description")
    private String description;

    @SerializedName("Language")
    private String language;

    /**
     * The value is held as text. Gson's String adapter also accepts a JSON number here, so a value
     * 3 arrives as "3". Callers must parse it and handle null and non-numeric text themselves.
     */
    @SerializedName("MaxValidationFailures")
    private String maxValidationFailures;

    @SerializedName("PositionsRandomNumber")
    private String positionsRandomNumber;

    @SerializedName("PositionsRandomRange")
    private String positionsRandomRange;

    /**
     * This is kept as a String with no unit recorded in this class, so any conversion to a
     * duration is left to the caller.
     */
    @SerializedName("TimeToLive")
    private String timeToLive;

    /**
     * The value is stored unchanged as received; this class never compiles or applies it.
     */
    @SerializedName("ValidationPattern")
    private String validationPattern;

    @SerializedName("WeightTrust")
    private String weightTrust;

    /**
     * Copies all sixteen arguments in field order without checks. The four Boolean arguments
     * follow accessValidationTypeId. The other twelve arguments are all Strings, so swapping two
     * adjacent ones by mistake still compiles.
     */
    public AccessCodeTypesId(String accessCodeTypeId, String accessValidationTypeId, Boolean allowsBackofficeValidation, Boolean allowsCreation, Boolean allowsExternalRefAssociation, Boolean allowsSecondWay, String corporationId, String credentialsTypeId, String description, String language, String maxValidationFailures, String positionsRandomNumber, String positionsRandomRange, String timeToLive, String validationPattern, String weightTrust) {
        this.accessCodeTypeId = accessCodeTypeId;
        this.accessValidationTypeId = accessValidationTypeId;
        this.allowsBackofficeValidation = allowsBackofficeValidation;
        this.allowsCreation = allowsCreation;
        this.allowsExternalRefAssociation = allowsExternalRefAssociation;
        this.allowsSecondWay = allowsSecondWay;
        this.corporationId = corporationId;
        this.credentialsTypeId = credentialsTypeId;
        this.description = description;
        this.language = language;
        this.maxValidationFailures = maxValidationFailures;
        this.positionsRandomNumber = positionsRandomNumber;
        this.positionsRandomRange = positionsRandomRange;
        this.timeToLive = timeToLive;
        this.validationPattern = validationPattern;
        this.weightTrust = weightTrust;
    }

    public String getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getAccessValidationTypeId() {
        return accessValidationTypeId;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Boolean getAllowsBackofficeValidation() {
        return allowsBackofficeValidation;
    }

    public Boolean getAllowsCreation() {
        return allowsCreation;
    }

    public Boolean getAllowsExternalRefAssociation() {
        return allowsExternalRefAssociation;
    }

    public Boolean getAllowsSecondWay() {
        return allowsSecondWay;
    }

    public String getCorporationId() {
        return corporationId;
    }

    public String getCredentialsTypeId() {
        return credentialsTypeId;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    public String getMaxValidationFailures() {
        return maxValidationFailures;
    }

    public String getPositionsRandomNumber() {
        return positionsRandomNumber;
    }

    public String getPositionsRandomRange() {
        return positionsRandomRange;
    }

    public String getTimeToLive() {
        return timeToLive;
    }

    public String getValidationPattern() {
        return validationPattern;
    }

    public String getWeightTrust() {
        return weightTrust;
    }

    public void setAccessCodeTypeId(String accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAccessValidationTypeId(String accessValidationTypeId) {
        this.accessValidationTypeId = accessValidationTypeId;
    }

    public void setAllowsBackofficeValidation(Boolean allowsBackofficeValidation) {
        this.allowsBackofficeValidation = allowsBackofficeValidation;
    }

    public void setAllowsCreation(Boolean allowsCreation) {
        this.allowsCreation = allowsCreation;
    }

    public void setAllowsExternalRefAssociation(Boolean allowsExternalRefAssociation) {
        this.allowsExternalRefAssociation = allowsExternalRefAssociation;
    }

    public void setAllowsSecondWay(Boolean allowsSecondWay) {
        this.allowsSecondWay = allowsSecondWay;
    }

    public void setCorporationId(String corporationId) {
        this.corporationId = corporationId;
    }

    public void setCredentialsTypeId(String credentialsTypeId) {
        this.credentialsTypeId = credentialsTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxValidationFailures(String maxValidationFailures) {
        this.maxValidationFailures = maxValidationFailures;
    }

    public void setPositionsRandomNumber(String positionsRandomNumber) {
        this.positionsRandomNumber = positionsRandomNumber;
    }

    public void setPositionsRandomRange(String positionsRandomRange) {
        this.positionsRandomRange = positionsRandomRange;
    }

    public void setTimeToLive(String timeToLive) {
        this.timeToLive = timeToLive;
    }

    public void setValidationPattern(String validationPattern) {
        this.validationPattern = validationPattern;
    }

    public void setWeightTrust(String weightTrust) {
        this.weightTrust = weightTrust;
    }
}
