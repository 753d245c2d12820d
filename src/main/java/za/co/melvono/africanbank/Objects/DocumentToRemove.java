/*
 * Holds one document record tied to a client number and application id, with Gson names binding
 * each field to a capitalised JSON key such as "ClientNumber" or "DocumentID", and Java
 * serialization letting a whole instance be passed as one Serializable value. An object is built
 * in one step by the sixteen-argument constructor and then read or changed through plain getters
 * and setters, none of which check or convert their input. Dates are kept as strings, so their
 * format is whatever the sender supplied.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no no-argument constructor, so Gson creates instances without running any constructor,
 * and every field whose key is missing from the JSON stays null.
 */
public class DocumentToRemove implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("DocumentID")
    private String documentID;

    @SerializedName("DocumentType")
    private String documentType;

    /**
     * Boxed, so it can be null as well as true or false; unboxing a null into a boolean throws
     * NullPointerException, and the same holds for pageNumber below.
     */
    @SerializedName("Uploaded")
    private Boolean uploaded;

    @SerializedName("IndexNumber")
    private String indexNumber;

    @SerializedName("PageNumber")
    private Integer pageNumber;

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
     * Nothing in this class ties documentRequired, creditApplication and bankingApplication to one
     * another, so any combination is accepted, including all three null.
     */
    @SerializedName("DocumentRequired")
    private Boolean documentRequired;

    @SerializedName("CreditApplication")
    private Boolean creditApplication;

    @SerializedName("BankingApplication")
    private Boolean bankingApplication;

    /**
     * Parameter order differs from field order: documentID comes first, then clientNumber and
     * applicationId, all Strings, so swapping two of them still compiles. Example: new
     * DocumentToRemove("D1", "C9", "A5", ...) gives getDocumentID() "D1", getClientNumber() "C9"
     * and getApplicationId() "A5". Every argument is stored as given, nulls included.
     */
    public DocumentToRemove (String documentID, String clientNumber, String applicationId, String documentType,
                             Boolean uploaded, String indexNumber, Integer pageNumber, String documentDate,
                             String subdocumentType, String status, String documentRequestDate, String
                                     documentUploadDate, String requestedBy, Boolean documentRequired, Boolean
                                     creditApplication, Boolean bankingApplication) {

        this.documentID = documentID;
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

    public String getDocumentID() {
        return documentID;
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

    public Integer getPageNumber() {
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

    public Boolean getUploaded() {
        return uploaded;
    }

    /**
     * Setters overwrite without validation; with Gson's default settings a field set to null is
     * left out of the serialized JSON rather than written as null.
     */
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

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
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

    public void setPageNumber(Integer pageNumber) {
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
