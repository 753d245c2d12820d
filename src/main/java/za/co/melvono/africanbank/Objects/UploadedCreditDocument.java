/*
 * Describes one document within a credit application, as Gson maps it from the JSON keys in its
 * @SerializedName annotations, including a nested DocumentDetailsUploadCredit object. A
 * two-argument constructor builds an entry that knows only its type and subtype; the full
 * constructor fills every field except recordId, documentTitle, docId and version, which are
 * public and are set only by Gson, by their setters or by direct assignment. Flags use Boolean
 * wrappers, so null (key absent) stays distinct from false. The natural ordering is ascending by
 * upload date text, with undated entries last.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadedCreditDocument implements Comparable<UploadedCreditDocument>, Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @SerializedName("DocumentType")
    private String documentType;

    /**
     * Neither constructor sets this public field, so it stays null until Gson or setRecordId fills
     * it; unboxing it into an int while null throws NullPointerException.
     */
    @SerializedName("RecordId")
    public Integer recordId;

    @SerializedName("DocumentTitle")
    public String documentTitle;

    @SerializedName("DocId")
    public String docId;

    @SerializedName("Version")
    public String version;

    /**
     * A Boolean wrapper that is null when the key is absent; a check such as if (getUploaded())
     * would unbox null and throw NullPointerException, so compare against Boolean.TRUE when the
     * value may be missing.
     */
    @SerializedName("Uploaded")
    private Boolean uploaded;

    @SerializedName("IndexNumber")
    private String indexNumber;

    @SerializedName("PageNumber")
    private String pageNumber;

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


    /**
     * The same null-versus-false rule applies to documentRequired, creditApplication and
     * bankingApplication.
     */
    @SerializedName("DocumentRequired")
    private Boolean documentRequired;


    @SerializedName("CreditApplication")
    private Boolean creditApplication;


    @SerializedName("BankingApplication")
    private Boolean bankingApplication;


    @SerializedName("DocumentId")
    private String documentId;


    /**
     * Gson fills this from the nested "DocumentDetails" object; it is null when that object is
     * missing or when the two-argument constructor was used.
     */
    @SerializedName("DocumentDetails")
    private DocumentDetailsUploadCredit documentDetails;


    /**
     * Every other field, including documentUploadDate, stays null, so compareTo places these
     * entries after every entry that has an upload date.
     */
    public UploadedCreditDocument(String documentType, String subdocumentType) {
        this.documentType = documentType;
        this.subdocumentType = subdocumentType;
    }

    /**
     * Sets all the listed fields; recordId, documentTitle, docId and version are not parameters
     * and remain null.
     */
    public UploadedCreditDocument(String clientNumber, String applicationId, String documentType, Boolean uploaded, String indexNumber, String pageNumber, String documentDate, String subdocumentType, String status, String documentRequestDate, String documentUploadDate, String requestedBy, Boolean documentRequired, Boolean creditApplication, Boolean bankingApplication, String documentId, DocumentDetailsUploadCredit documentDetails) {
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
        this.documentDetails = documentDetails;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public Boolean getBankingApplication() {
        return bankingApplication;
    }

    public void setBankingApplication(Boolean bankingApplication) {
        this.bankingApplication = bankingApplication;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public Boolean getCreditApplication() {
        return creditApplication;
    }

    public void setCreditApplication(Boolean creditApplication) {
        this.creditApplication = creditApplication;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    public DocumentDetailsUploadCredit getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(DocumentDetailsUploadCredit documentDetails) {
        this.documentDetails = documentDetails;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentRequestDate() {
        return documentRequestDate;
    }

    public void setDocumentRequestDate(String documentRequestDate) {
        this.documentRequestDate = documentRequestDate;
    }

    public Boolean getDocumentRequired() {
        return documentRequired;
    }

    public void setDocumentRequired(Boolean documentRequired) {
        this.documentRequired = documentRequired;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    public String getDocumentUploadDate() {
        return documentUploadDate;
    }

    public void setDocumentUploadDate(String documentUploadDate) {
        this.documentUploadDate = documentUploadDate;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubdocumentType() {
        return subdocumentType;
    }

    public void setSubdocumentType(String subdocumentType) {
        this.subdocumentType = subdocumentType;
    }

    public Boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int compareTo(UploadedCreditDocument o) {
        // Plain string ordering gives oldest first only when dates share one sortable format.
        // Items with no upload date, such as those built with the two-argument constructor,
        // sort after the dated ones.
        String mine = this.getDocumentUploadDate();
        String theirs = o.documentUploadDate;
        // With no upload date here: both undated gives 0 (equal), otherwise 1, so this entry moves
        // behind the dated one.
        if (mine == null) {
            return theirs == null ? 0 : 1;
        }
        // Only the other side is undated, so this dated entry sorts first.
        if (theirs == null) {
            return -1;
        }
        // Text comparison: zero-padded "09" comes before "10", but an unpadded "9" would come
        // after "10".
        return mine.compareTo(theirs);
    }
}
