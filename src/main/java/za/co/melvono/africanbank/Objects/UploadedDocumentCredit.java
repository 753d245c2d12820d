/*
 * Holds one document record of a credit process, with each field mapped from a JSON key through
 * @SerializedName, plus a type value that no JSON key names. The fifteen-argument constructor
 * fills every mapped field and leaves type null. The three-argument one sets only documentType,
 * fileName and type and leaves the rest null. Records sort by documentType through compareTo, and
 * Serializable lets them be written with Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;

public class UploadedDocumentCredit implements Serializable, Comparable<UploadedDocumentCredit>{
    /**
     * Every mapped field is a String, including identifiers and the index and page numbers, so
     * nothing is parsed or range-checked on the way in. A value that is absent in the JSON stays
     * null.
     */
    @SerializedName("ProcessDocumentId")
    private String processDocumentId;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("DocumentId")
    private String documentId;
    @SerializedName("DocumentType")
    private String documentType;
    @SerializedName("DocumentSubtype")
    private String documentSubtype;
    @SerializedName("FileName")
    private String fileName;
    @SerializedName("ContentType")
    private String contentType;
    /**
     * Content is held as one String in memory; its encoding is whatever the JSON carried, and this
     * class neither decodes nor checks it.
     */
    @SerializedName("ContentData")
    private String contentData;
    @SerializedName("ValidationFailures")
    private String validationFailures;
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("CreationUser")
    private String creationUser;
    @SerializedName("RealDocumentId")
    private String realDocumentId;
    @SerializedName("IndexNumber")
    private String indexNumber;
    @SerializedName("PageNumber")
    private String pageNumber;
    @SerializedName("DocumentNumber")
    private String documentNumber;
    private CustomPendingProcessImageView.ProcessType type;

    /**
     * Arguments are assigned in the order the fields are declared. All fifteen are Strings, so
     * swapping two of them compiles without warning and only shows up as wrong data.
     */
    public UploadedDocumentCredit(String processDocumentId, String processId, String documentId, String documentType, String documentSubtype, String fileName, String contentType, String contentData, String validationFailures, String creationDate, String creationUser, String realDocumentId, String indexNumber, String pageNumber, String documentNumber) {
        this.processDocumentId = processDocumentId;
        this.processId = processId;
        this.documentId = documentId;
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.fileName = fileName;
        this.contentType = contentType;
        this.contentData = contentData;
        this.validationFailures = validationFailures;
        this.creationDate = creationDate;
        this.creationUser = creationUser;
        this.realDocumentId = realDocumentId;
        this.indexNumber = indexNumber;
        this.pageNumber = pageNumber;
        this.documentNumber = documentNumber;
    }

    /**
     * Builds a lighter record in which every other field stays null, so getters such as
     * getProcessId or getContentData return null for it.
     */
    public UploadedDocumentCredit(String documentType, String fileName, CustomPendingProcessImageView.ProcessType type) {
        this.documentType = documentType;
        this.fileName = fileName;
        this.type = type;
    }

    public String getContentData() {
        return contentData;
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

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentSubtype() {
        return documentSubtype;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getProcessDocumentId() {
        return processDocumentId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRealDocumentId() {
        return realDocumentId;
    }

    public CustomPendingProcessImageView.ProcessType getType() {
        return type;
    }

    public String getValidationFailures() {
        return validationFailures;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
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

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentSubtype(String documentSubtype) {
        this.documentSubtype = documentSubtype;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setProcessDocumentId(String processDocumentId) {
        this.processDocumentId = processDocumentId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setRealDocumentId(String realDocumentId) {
        this.realDocumentId = realDocumentId;
    }

    public void setType(CustomPendingProcessImageView.ProcessType type) {
        this.type = type;
    }

    public void setValidationFailures(String validationFailures) {
        this.validationFailures = validationFailures;
    }

    /**
     * Orders records by documentType alone, using String.compareTo, which is lexicographic and
     * case-sensitive. For example, "ID" sorts before "Payslip" because 'I' (73) precedes 'P' (80),
     * and "Zeta" precedes "alpha" because every uppercase letter comes before every lowercase one.
     * Records of the same type compare as 0, and Collections.sort is stable, so they keep their
     * earlier order. A null documentType on either side throws NullPointerException.
     */
    @Override
    public int compareTo(UploadedDocumentCredit another) {
        return documentType.compareTo(another.documentType);
    }
}
