/*
 * Carries one document-acceptance record between Java and JSON via Gson, with each capitalised
 * field bound to a same-named key by its SerializedName annotation. Two constructors exist: the
 * short one fills only the client number, document type, accepted date and accepted flag, while
 * the long one sets all nine fields. The getters and setters read and write the fields directly,
 * with no checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AcceptanceDocumentDto implements Serializable{


    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("ApplicationID")
    private String ApplicationID;
    @SerializedName("DocumentType")
    private String DocumentType;
    @SerializedName("DocumentTypeDescription")
    private String DocumentTypeDescription;
    @SerializedName("CreatedDateTime")
    private String CreatedDateTime;
    @SerializedName("AcceptedDate")
    private String AcceptedDate;
    /**
     * This is a primitive boolean, so it is false when the JSON omits Accepted or when nothing
     * sets it. Unlike the String fields around it, it can never be null.
     */
    @SerializedName("Accepted")
    private boolean Accepted;
    @SerializedName("CreatedTimestamp")
    private String CreatedTimestamp;

    /**
     * Leaves AccountNumber, ApplicationID, DocumentTypeDescription, CreatedDateTime and
     * CreatedTimestamp null. Gson skips null fields by default, so an object built here and
     * serialized carries no values for those keys.
     */
    public AcceptanceDocumentDto(String clientNumber, String documentType, String acceptedDate, boolean accepted) {
        ClientNumber = clientNumber;
        DocumentType = documentType;
        AcceptedDate = acceptedDate;
        Accepted = accepted;
    }

    public String getAcceptedDate() {
        return AcceptedDate;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public String getCreatedTimestamp() {
        return CreatedTimestamp;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getDocumentTypeDescription() {
        return DocumentTypeDescription;
    }

    /**
     * The boolean getter uses the is prefix, so there is no getAccepted.
     */
    public boolean isAccepted() {
        return Accepted;
    }

    public void setAccepted(boolean accepted) {
        Accepted = accepted;
    }

    public void setAcceptedDate(String acceptedDate) {
        AcceptedDate = acceptedDate;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setCreatedDateTime(String createdDateTime) {
        CreatedDateTime = createdDateTime;
    }

    public void setCreatedTimestamp(String createdTimestamp) {
        CreatedTimestamp = createdTimestamp;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        DocumentTypeDescription = documentTypeDescription;
    }

    /**
     * Takes all nine values in field order, with acceptedDate placed before accepted and
     * createdTimestamp last. Arguments are stored unchecked.
     */
    public AcceptanceDocumentDto(String clientNumber, String accountNumber, String applicationID, String documentType, String documentTypeDescription, String createdDateTime, String acceptedDate, boolean accepted, String createdTimestamp) {
        ClientNumber = clientNumber;
        AccountNumber = accountNumber;
        ApplicationID = applicationID;
        DocumentType = documentType;
        DocumentTypeDescription = documentTypeDescription;
        CreatedDateTime = createdDateTime;
        AcceptedDate = acceptedDate;
        Accepted = accepted;
        CreatedTimestamp = createdTimestamp;
    }
}
