/*
 * Mirrors the first sixteen fields of RequiredDocumentsDto, with the same Gson keys and the same
 * constructor parameter order, but without the record, validation, version, title, doc id or
 * document-detail fields. The two classes are separate, so a key renamed in one does not carry
 * over to the other. Each field is private and has one getter and one setter, and the Boolean
 * flags are boxed and may be null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequiredType implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("DocumentType")
    private String documentType;
    /**
     * Boxed: null when "Uploaded" is absent. Unboxing null throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats it as false.
     */
    @SerializedName("Uploaded")
    private Boolean uploaded;
    @SerializedName("IndexNumber")
    private String indexNumber;
    /**
     * A String, not a number, so comparisons are textual unless the value is parsed first.
     */
    @SerializedName("PageNumber")
    private String pageNumber;
    /**
     * The three date fields are unparsed text; their format is whatever the sender used.
     */
    @SerializedName("DocumentDate")
    private String documentDate;
    @SerializedName("SubdocumentType")
    private String subdocumentType;
    /**
     * Free text; no allowed values are checked.
     */
    @SerializedName("Status")
    private String status;
    @SerializedName("DocumentRequestDate")
    private String documentRequestDate;
    @SerializedName("DocumentUploadDate")
    private String documentUploadDate;
    @SerializedName("RequestedBy")
    private String requestedBy;
    @SerializedName("DocumentRequired")
    private Boolean documentRequired;
    /**
     * creditApplication and bankingApplication are not tied to each other; any mix of true, false
     * and null can occur.
     */
    @SerializedName("CreditApplication")
    private Boolean creditApplication;
    @SerializedName("BankingApplication")
    private Boolean bankingApplication;
    @SerializedName("DocumentId")
    private String documentId;

    /**
     * The only constructor, so every caller passes all sixteen values, using null for unknown
     * ones. Twelve of the parameters are String, so a swapped pair still compiles.
     */
    public RequiredType(String clientNumber, String applicationId, String documentType,
                        Boolean uploaded, String indexNumber, String pageNumber, String documentDate,
                        String subdocumentType, String status, String documentRequestDate,
                        String documentUploadDate, String requestedBy,
                        Boolean documentRequired, Boolean creditApplication,
                        Boolean bankingApplication, String documentId) {
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
        this.documentType = documentType;
        this.uploaded = uploaded;
        this.indexNumber = indexNumber;
        this.pageNumber = pageNumber;
        this.documentDate = documentDate;
        this.subdocumentType = subdocumentType;
        this.status = status;
        this.documentRequestDate = documentRequestDate;
        this.documentUploadDate = documentUploadDate;
        this.requestedBy = requestedBy;
        this.documentRequired = documentRequired;
        this.creditApplication = creditApplication;
        this.bankingApplication = bankingApplication;
        this.documentId = documentId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public Boolean getBankingApplication() {
        return bankingApplication;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Boolean getCreditApplication() {
        return creditApplication;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentRequestDate() {
        return documentRequestDate;
    }

    public Boolean getDocumentRequired() {
        return documentRequired;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentUploadDate() {
        return documentUploadDate;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getStatus() {
        return status;
    }

    public String getSubdocumentType() {
        return subdocumentType;
    }

    /**
     * May return null; see the note on the field.
     */
    public Boolean getUploaded() {
        return uploaded;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankingApplication(Boolean bankingApplication) {
        this.bankingApplication = bankingApplication;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCreditApplication(Boolean creditApplication) {
        this.creditApplication = creditApplication;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentRequestDate(String documentRequestDate) {
        this.documentRequestDate = documentRequestDate;
    }

    public void setDocumentRequired(Boolean documentRequired) {
        this.documentRequired = documentRequired;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentUploadDate(String documentUploadDate) {
        this.documentUploadDate = documentUploadDate;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubdocumentType(String subdocumentType) {
        this.subdocumentType = subdocumentType;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }
}
