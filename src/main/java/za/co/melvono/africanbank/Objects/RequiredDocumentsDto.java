/*
 * Describes one required document for a client application as Gson-mapped fields: identifiers,
 * type and subtype, dates kept as text, flags, and upload and version details. The constructor
 * fills sixteen fields. recordId, validated, version, documentTitle, docId and documentDetails are
 * reached only through setters, direct access to the public ones, or JSON. Every Boolean and
 * Integer field is boxed, so it is null when its key is missing, and unboxing it in a condition
 * then throws NullPointerException.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequiredDocumentsDto implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("DocumentType")
    private String documentType;
    /**
     * Boxed: null when "Uploaded" is absent. Boolean.TRUE.equals(getUploaded()) treats null as
     * false, while a plain if on the getter throws.
     */
    @SerializedName("Uploaded")
    private Boolean uploaded;
    @SerializedName("IndexNumber")
    private String indexNumber;
    /**
     * Kept as a String, so numeric order needs parsing: as text "10" sorts before "2".
     */
    @SerializedName("PageNumber")
    private String pageNumber;
    /**
     * documentDate, documentRequestDate and documentUploadDate hold text exactly as received;
     * nothing here parses or validates them.
     */
    @SerializedName("DocumentDate")
    private String documentDate;
    @SerializedName("SubdocumentType")
    private String subdocumentType;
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
     * creditApplication and bankingApplication are independent, so both can be true, both false or
     * both null at once.
     */
    @SerializedName("CreditApplication")
    private Boolean creditApplication;
    @SerializedName("BankingApplication")
    private Boolean bankingApplication;
    @SerializedName("DocumentId")
    private String documentId;
    /**
     * Public, like version and docId, so code can bypass the setter. The getter and direct access
     * read the same field.
     */
    @SerializedName("RecordId")
    public Integer recordId;
    /**
     * An Integer, unlike the Boolean flags. No meaning is given to its values here.
     */
    @SerializedName("Validated")
    private Integer validated;
    @SerializedName("Version")
    public String version;

    @SerializedName("DocumentTitle")
    private String  documentTitle;
    /**
     * Separate from documentId and held under a different key ("DocId" vs "DocumentId"); neither
     * is ever copied into the other.
     */
    @SerializedName("DocId")
    public String  docId  ;

    /**
     * Nested upload details, null unless set or present in the JSON.
     */
    @SerializedName("DocumentDetails")
    private DocumentDetailsUploadCredit  documentDetails ;


    /**
     * Parameters follow the first sixteen field declarations. Twelve of them are String, so
     * swapping documentDate with documentRequestDate, for example, compiles and goes unnoticed.
     */
    public RequiredDocumentsDto(String clientNumber, String applicationId, String documentType,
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

    public String getDocId() {
        return docId;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public DocumentDetailsUploadCredit getDocumentDetails() {
        return documentDetails;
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

    public String getDocumentTitle() {
        return documentTitle;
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

    /**
     * May return null, because the constructor never sets recordId.
     */
    public Integer getRecordId() {
        return recordId;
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

    public Boolean getUploaded() {
        return uploaded;
    }

    /**
     * Returns null unless validated was set or read from JSON.
     */
    public Integer getValidated() {
        return validated;
    }

    public String getVersion() {
        return version;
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

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public void setDocumentDetails(DocumentDetailsUploadCredit documentDetails) {
        this.documentDetails = documentDetails;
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

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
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

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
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

    public void setValidated(Integer validated) {
        this.validated = validated;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
