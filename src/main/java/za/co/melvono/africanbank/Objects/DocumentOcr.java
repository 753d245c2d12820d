/*
 * Holds one document and its content as Gson maps it to and from JSON, each field bound to its
 * PascalCase key by @SerializedName. The constructor sets all eleven fields and the setters
 * replace them one by one. Unlike the sibling document classes it does not implement Serializable,
 * so it cannot go through Java object serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class DocumentOcr {

    /**
     * ProcessDocumentId is a String here but ProcessId an Integer, the reverse of how Document
     * types them.
     */
    @SerializedName("ProcessDocumentId")
    private String processDocumentId;
    @SerializedName("ProcessId")
    private Integer processId;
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
     * Content travels as one string, alongside ContentType, which names its kind.
     */
    @SerializedName("ContentData")
    private String contentData;
    /**
     * Boxed Integer, as in Document, but a String in DocumentDetailsUploadCredit; null when the
     * key is absent.
     */
    @SerializedName("ValidationFailures")
    private Integer validationFailures;
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("CreationUser")
    private String creationUser;

    /**
     * Parameters mirror the field order; processId and validationFailures are the only Integer
     * arguments, so passing them swapped still compiles.
     */
    public DocumentOcr(String processDocumentId, Integer processId, String documentId, String documentType, String documentSubtype, String fileName, String contentType, String contentData, Integer validationFailures, String creationDate, String creationUser) {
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

    public String getDocumentSubtype() {
        return documentSubtype;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getProcessDocumentId() {
        return processDocumentId;
    }

    /**
     * Returns null when unset; unboxing that into an int throws NullPointerException.
     */
    public Integer getProcessId() {
        return processId;
    }

    /**
     * Can be null, like getProcessId.
     */
    public Integer getValidationFailures() {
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

    public void setDocumentSubtype(String documentSubtype) {
        this.documentSubtype = documentSubtype;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setProcessDocumentId(String processDocumentId) {
        this.processDocumentId = processDocumentId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setValidationFailures(Integer validationFailures) {
        this.validationFailures = validationFailures;
    }
}
