/*
 * Describes a document attached to a process, with identifiers, type and subtype, index number,
 * expiry, validation failures, file name and creation and change audit values as Gson maps them
 * from the JSON keys in its @SerializedName annotations. A separate type field of
 * CustomPendingProcessImageView.ProcessType has no annotation and is set only by the four-argument
 * constructor or by setType. The four-argument constructor builds an entry from a type, file name
 * and creation date alone; the full constructor sets every annotated field and leaves type null.
 * The natural ordering groups entries by document type, then orders each group by creation date
 * text, both ascending.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Components.CustomPendingProcessImageView;

public class UploadedDocument implements Comparable<UploadedDocument>, Serializable {

    @SerializedName("ProcessDocumentId")
    private String processDocumentId;

    @SerializedName("DocumentId")
    private String documentId;

    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("DocumentType")
    private String documentType;

    @SerializedName("DocumentSubtype")
    private String documentSubtype;

    @SerializedName("IndexNumber")
    private String indexNumber;

    @SerializedName("ExpirationDate")
    private String expirationDate;

    @SerializedName("ValidationFailures")
    private String validationFailures;

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("CreationUser")
    private String creationUser;

    @SerializedName("LastChangeDate")
    private String lastChangeDate;

    @SerializedName("LastChangeUser")
    private String lastChangeUser;

    /**
     * Not part of the annotated JSON mapping; the full constructor leaves it null, so code reading
     * getType must allow for that on entries built that way.
     */
    private CustomPendingProcessImageView.ProcessType type;

    /**
     * Leaves every identifier, the subtype, index number, expiry, validation failures and user
     * fields null.
     */
    public UploadedDocument(String documentType, String fileName, String creationDate, CustomPendingProcessImageView.ProcessType type) {
        this.documentType = documentType;
        this.fileName = fileName;
        this.creationDate = creationDate;
        // Copies the creation date so the entry starts with equal creation and last-change dates
        // instead of a null last-change date.
        this.lastChangeDate = creationDate;
        this.type = type;
    }

    /**
     * Takes the annotated values in their declaration order; type is not a parameter and stays
     * null.
     */
    public UploadedDocument(String processDocumentId,
                            String documentId,
                            String processId,
                            String documentType,
                            String documentSubtype,
                            String indexNumber,
                            String expirationDate,
                            String validationFailures,
                            String fileName,
                            String creationDate,
                            String creationUser,
                            String lastChangeDate,
                            String lastChangeUser) {

        this.processDocumentId = processDocumentId;
        this.documentId = documentId;
        this.processId = processId;
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.indexNumber = indexNumber;
        this.expirationDate = expirationDate;
        this.validationFailures = validationFailures;
        this.fileName = fileName;
        this.creationDate = creationDate;
        this.creationUser = creationUser;
        this.lastChangeDate = lastChangeDate;
        this.lastChangeUser = lastChangeUser;
    }

    public String getProcessDocumentId() {
        return processDocumentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentSubtype() {
        return documentSubtype;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getValidationFailures() {
        return validationFailures;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCreationUser() {
        return creationUser;
    }

    public String getLastChangeDate() {
        return lastChangeDate;
    }

    public String getLastChangeUser() {
        return lastChangeUser;
    }

    public void setProcessDocumentId(String processDocumentId) {
        this.processDocumentId = processDocumentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentSubtype(String documentSubtype) {
        this.documentSubtype = documentSubtype;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setValidationFailures(String validationFailures) {
        this.validationFailures = validationFailures;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationUser(String creationUser) {
        this.creationUser = creationUser;
    }

    public void setLastChangeDate(String lastChangeDate) {
        this.lastChangeDate = lastChangeDate;
    }

    public void setLastChangeUser(String lastChangeUser) {
        this.lastChangeUser = lastChangeUser;
    }

    public CustomPendingProcessImageView.ProcessType getType() {
        return type;
    }

    public void setType(CustomPendingProcessImageView.ProcessType type) {
        this.type = type;
    }

    @Override
    public int compareTo(UploadedDocument o) {
        // Requires documentType to be non-null on both items: a null on this side cannot be
        // dereferenced and a null argument makes String.compareTo throw NullPointerException.
        // Types sort as text, so "A" comes before "B" and "a" after "Z".
        int result = this.documentType.compareTo(o.documentType);

        // Equal types fall back to creation date, which has the same non-null requirement on both
        // items and orders correctly only when the dates share one sortable text format.
        if (result == 0) {
            // This compares the creationDate of both items.
            result = this.creationDate.compareTo(o.creationDate);
        }

        return result;

    }
}
