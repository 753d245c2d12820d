/*
 * Holds one document record as exchanged in JSON through Gson, whose @SerializedName keys map
 * PascalCase properties onto the camelCase fields, plus a local ProcessType that has no key
 * annotation. Instances come either from the full thirteen-value constructor or from the
 * four-value one, which leaves every id, user and validation field null. compareTo gives a natural
 * ordering by document type and then creation date, so lists of documents can be sorted directly,
 * but it needs both of those fields to be non-null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Components.CustomPendingProcessImageView.ProcessType;

public class Document implements Comparable<Document>, Serializable {

    /**
     * Held as a Double, unlike the other ids here, which are strings; a JSON number such as 42
     * arrives as 42.0.
     */
    @SerializedName("ProcessDocumentId")
    private Double processDocumentId;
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
    /**
     * Boxed Integer, so it stays null when the JSON omits the key; unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("ValidationFailures")
    private Integer validationFailures;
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

    private ProcessType type;

    /**
     * Builds a document from only type, file name, creation date and ProcessType; lastChangeDate
     * is seeded with the creation date so both dates agree until setLastChangeDate runs, and all
     * ids and users stay null.
     */
    public Document(String documentType, String fileName, String creationDate, ProcessType type) {
        this.documentType = documentType;
        this.fileName = fileName;
        this.creationDate = creationDate;
        this.lastChangeDate = creationDate;
        this.type = type;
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

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getLastChangeDate() {
        return lastChangeDate;
    }

    public String getLastChangeUser() {
        return lastChangeUser;
    }

    public Double getProcessDocumentId() {
        return processDocumentId;
    }

    public String getProcessId() {
        return processId;
    }

    public ProcessType getType() {
        return type;
    }

    public Integer getValidationFailures() {
        return validationFailures;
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

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setLastChangeDate(String lastChangeDate) {
        this.lastChangeDate = lastChangeDate;
    }

    public void setLastChangeUser(String lastChangeUser) {
        this.lastChangeUser = lastChangeUser;
    }

    public void setProcessDocumentId(Double processDocumentId) {
        this.processDocumentId = processDocumentId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setType(ProcessType type) {
        this.type = type;
    }

    public void setValidationFailures(Integer validationFailures) {
        this.validationFailures = validationFailures;
    }

    /**
     * documentType and creationDate must be non-null on both sides, or this throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Document other) {
        // The compareTo() method expects a negative value if this instance
        // should be sorted before the other object,
        // a positive value if it should come after the other object,
        // or 0 if the two are equivalent.
        int tmpResult = this.documentType.compareTo(other.documentType);
        // Ties on document type fall back to a plain String comparison of the date texts, which
        // follows time order only if every date shares one fixed-width, most-significant-first
        // format; e.g. two documents of type "A" with dates "01" and "02" give a negative result,
        // so the "01" one sorts first.
        if (tmpResult == 0) {
            tmpResult = this.creationDate.compareTo(other.creationDate);
        }

        // Equal type and date yield 0 even for distinct documents, so a sorted set keyed by this
        // ordering keeps only one of them.
        return tmpResult;
    }

    /**
     * Sets every mapped field except type, which remains null on this path.
     */
    public Document(Double processDocumentId, String documentId, String processId, String documentType, String documentSubtype, String indexNumber, String expirationDate, Integer validationFailures, String fileName, String creationDate, String creationUser, String lastChangeDate, String lastChangeUser) {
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
}
