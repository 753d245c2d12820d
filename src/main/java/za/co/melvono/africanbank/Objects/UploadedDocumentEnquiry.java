/*
 * Holds one document entry from a document enquiry, with every field mapped from a JSON key
 * through @SerializedName. The single constructor takes all 28 values in field order, and each
 * field has a plain getter and setter with no checks or side effects. Flags and the index number
 * use boxed Boolean and Integer so an absent key can stay null, while dates, states and
 * identifiers stay as raw Strings. No equals, hashCode or compareTo is defined, so two instances
 * are equal only when they are the same object.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadedDocumentEnquiry implements Serializable {
    @SerializedName("DocumentId")
    private String documentId;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("DocumentType")
    private String documentType;
    @SerializedName("DocumentTypeDescription")
    private String documentTypeDescription;
    @SerializedName("DocumentSubtype")
    private String documentSubtype;
    @SerializedName("DocumentSubtypeDescription")
    private String documentSubtypeDescription;
    @SerializedName("UploadState")
    private String uploadState;
    /**
     * Boxed so a missing "Uploaded" key stays null. Nothing here keeps this flag in step with
     * uploadState; each is set on its own.
     */
    @SerializedName("Uploaded")
    private Boolean uploaded;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("ContentType")
    private String contentType;
    @SerializedName("ProcessDocumentId")
    private String processDocumentId;
    /**
     * ValidationFailures is one String, not a list, and nothing here splits or parses it.
     */
    @SerializedName("ValidationFailures")
    private String validationFailures;
    /**
     * CreationDate, documentDate, documentRequestDate and documentUploadDate are kept as the exact
     * Strings sent, and nothing here parses, compares or validates them. Sorting them as Strings
     * follows date order only if the sender uses a fixed-width, year-first format.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("CreationUser")
    private String creationUser;
    /**
     * Kept as a String, so leading zeros in a client number survive; it is never turned into a
     * number here.
     */
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * IndexNumber is the one numeric identifier in this class. A JSON value that is not an
     * integer, such as "abc" or 1.5, makes Gson fail the whole parse rather than store it, while
     * pageNumber stays a String.
     */
    @SerializedName("IndexNumber")
    private Integer indexNumber;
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
     * DocumentRequired, CreditApplication and BankingApplication are three separate nullable
     * flags. Nothing here makes them exclusive, so a record can carry any mix of true, false and
     * null.
     */
    @SerializedName("DocumentRequired")
    private Boolean documentRequired;
    @SerializedName("CreditApplication")
    private Boolean creditApplication;
    @SerializedName("BankingApplication")
    private Boolean bankingApplication;
    @SerializedName("DocumentABId")
    private String documentABId;
    /**
     * File content travels as one String alongside the metadata, so the whole payload is held in
     * memory and is written out with the object under Java serialization.
     */
    @SerializedName("FileData")
    private String fileData;

    /**
     * This is a positional constructor: values map to fields in declaration order, and any boxed
     * argument may be null. Because most parameters are Strings, swapping two neighbours compiles
     * and only shows up as wrong data.
     */
    public UploadedDocumentEnquiry(String documentId, String applicationId, String documentType, String documentTypeDescription, String documentSubtype, String documentSubtypeDescription, String uploadState, Boolean uploaded, String fileName, String contentType, String processDocumentId, String validationFailures, String creationDate, String creationUser, String clientNumber, Integer indexNumber, String pageNumber, String documentDate, String subdocumentType, String status, String documentRequestDate, String documentUploadDate, String requestedBy, Boolean documentRequired, Boolean creditApplication, Boolean bankingApplication, String documentABId, String fileData) {
        this.documentId = documentId;
        this.applicationId = applicationId;
        this.documentType = documentType;
        this.documentTypeDescription = documentTypeDescription;
        this.documentSubtype = documentSubtype;
        this.documentSubtypeDescription = documentSubtypeDescription;
        this.uploadState = uploadState;
        this.uploaded = uploaded;
        this.fileName = fileName;
        this.contentType = contentType;
        this.processDocumentId = processDocumentId;
        this.validationFailures = validationFailures;
        this.creationDate = creationDate;
        this.creationUser = creationUser;
        this.clientNumber = clientNumber;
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
        this.documentABId = documentABId;
        this.fileData = fileData;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns the boxed flag as stored. Unboxing it into a boolean, for example in an if
     * condition, throws NullPointerException when the key was absent.
     */
    public Boolean getBankingApplication() {
        return bankingApplication;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCreationUser() {
        return creationUser;
    }

    public Boolean getCreditApplication() {
        return creditApplication;
    }

    public String getDocumentABId() {
        return documentABId;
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

    /**
     * The same null rule applies as for the other Boolean getters;
     * Boolean.TRUE.equals(getDocumentRequired()) treats null as false without throwing.
     */
    public Boolean getDocumentRequired() {
        return documentRequired;
    }

    public String getDocumentSubtype() {
        return documentSubtype;
    }

    public String getDocumentSubtypeDescription() {
        return documentSubtypeDescription;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public String getDocumentUploadDate() {
        return documentUploadDate;
    }

    public String getFileData() {
        return fileData;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * May return null. Auto-unboxing the result to int, as in arithmetic or when passing it to an
     * int parameter, then throws NullPointerException.
     */
    public Integer getIndexNumber() {
        return indexNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getProcessDocumentId() {
        return processDocumentId;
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

    public String getUploadState() {
        return uploadState;
    }

    /**
     * A null here means the JSON gave no value for the flag, which is distinct from false.
     */
    public Boolean getUploaded() {
        return uploaded;
    }

    public String getValidationFailures() {
        return validationFailures;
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

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationUser(String creationUser) {
        this.creationUser = creationUser;
    }

    public void setCreditApplication(Boolean creditApplication) {
        this.creditApplication = creditApplication;
    }

    public void setDocumentABId(String documentABId) {
        this.documentABId = documentABId;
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

    public void setDocumentSubtype(String documentSubtype) {
        this.documentSubtype = documentSubtype;
    }

    public void setDocumentSubtypeDescription(String documentSubtypeDescription) {
        this.documentSubtypeDescription = documentSubtypeDescription;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }

    public void setDocumentUploadDate(String documentUploadDate) {
        this.documentUploadDate = documentUploadDate;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Null is accepted and stored as is, so getIndexNumber then returns null.
     */
    public void setIndexNumber(Integer indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setProcessDocumentId(String processDocumentId) {
        this.processDocumentId = processDocumentId;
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

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }

    /**
     * Passing null puts the flag back into the unset state, which the getter reports as null.
     */
    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setValidationFailures(String validationFailures) {
        this.validationFailures = validationFailures;
    }
}
