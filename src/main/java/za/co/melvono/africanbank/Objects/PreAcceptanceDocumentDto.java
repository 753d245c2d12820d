/*
 * Gathers consent flags, language, marital and loan purpose values, a list of Indicator entries
 * and a ComunicationDetails object under one ApplicationId, for Gson to read from or write to JSON
 * through the @SerializedName keys. The constructor sets all twelve fields positionally. The
 * getters and setters then read or replace them one at a time with no checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when Indicator, ComunicationDetails and the
 * class of the stored list can also be serialized; the Boolean and String fields already can.
 */
public class PreAcceptanceDocumentDto implements Serializable {

    /**
     * SpouseConsent, Declaration and Acknowledgement may each be null as well as true or false.
     * Gson leaves null when the key is absent, and unboxing that null throws NullPointerException.
     */
    @SerializedName("SpouseConsent")
    private Boolean spouseConsent;
    /**
     * The label and the value are kept as two separate Strings, and nothing here derives one from
     * the other or keeps them matching.
     */
    @SerializedName("LanguageLabel")
    private String languageLabel;
    @SerializedName("LanguageValue")
    private String languageValue;
    @SerializedName("Declaration")
    private Boolean declaration;
    @SerializedName("Acknowledgement")
    private Boolean acknowledgement;
    @SerializedName("MaritalStatus")
    private String maritalStatus;
    @SerializedName("MarriageContract")
    private String marriageContract;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * This key starts with a lowercase letter, unlike the other keys in the class. Renaming it to
     * match them would change the JSON name, and the value would no longer be read or written
     * under the current key.
     */
    @SerializedName("previouslyDisadvantaged")
    private String previouslyDisadvantaged;
    @SerializedName("LoanPurpose")
    private String loanPurpose;
    /**
     * The list reference passed in is stored and returned as is, so whoever holds it can change
     * the entries this object serializes. An empty list is written by Gson as [], and a null list
     * is omitted by default.
     */
    @SerializedName("Indicators")
    private List<Indicator> indicators;
    /**
     * Both the key and the type keep the ComunicationDetails spelling, and the key must match the
     * JSON exactly.
     */
    @SerializedName("ComunicationDetails")
    private ComunicationDetails comunicationDetails;

    public PreAcceptanceDocumentDto(Boolean spouseConsent, String languageLabel, String languageValue, Boolean declaration, Boolean acknowledgement, String maritalStatus, String marriageContract, String applicationId, String previouslyDisadvantaged, String loanPurpose, List<Indicator> indicators, ComunicationDetails comunicationDetails) {
        this.spouseConsent = spouseConsent;
        this.languageLabel = languageLabel;
        this.languageValue = languageValue;
        this.declaration = declaration;
        this.acknowledgement = acknowledgement;
        this.maritalStatus = maritalStatus;
        this.marriageContract = marriageContract;
        this.applicationId = applicationId;
        this.previouslyDisadvantaged = previouslyDisadvantaged;
        this.loanPurpose = loanPurpose;
        this.indicators = indicators;
        this.comunicationDetails = comunicationDetails;
    }

    public Boolean getAcknowledgement() {
        return acknowledgement;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public ComunicationDetails getComunicationDetails() {
        return comunicationDetails;
    }

    public Boolean getDeclaration() {
        return declaration;
    }

    public List<Indicator> getIndicators() {
        return indicators;
    }

    public String getLanguageLabel() {
        return languageLabel;
    }

    public String getLanguageValue() {
        return languageValue;
    }

    public String getLoanPurpose() {
        return loanPurpose;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMarriageContract() {
        return marriageContract;
    }

    public String getPreviouslyDisadvantaged() {
        return previouslyDisadvantaged;
    }

    public Boolean getSpouseConsent() {
        return spouseConsent;
    }

    public void setAcknowledgement(Boolean acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setComunicationDetails(ComunicationDetails comunicationDetails) {
        this.comunicationDetails = comunicationDetails;
    }

    public void setDeclaration(Boolean declaration) {
        this.declaration = declaration;
    }

    public void setIndicators(List<Indicator> indicators) {
        this.indicators = indicators;
    }

    public void setLanguageLabel(String languageLabel) {
        this.languageLabel = languageLabel;
    }

    public void setLanguageValue(String languageValue) {
        this.languageValue = languageValue;
    }

    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMarriageContract(String marriageContract) {
        this.marriageContract = marriageContract;
    }

    public void setPreviouslyDisadvantaged(String previouslyDisadvantaged) {
        this.previouslyDisadvantaged = previouslyDisadvantaged;
    }

    public void setSpouseConsent(Boolean spouseConsent) {
        this.spouseConsent = spouseConsent;
    }
}
