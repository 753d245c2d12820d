/*
 * Carries one document's details and content as Gson maps them to and from JSON, each field tied
 * to its key by @SerializedName. The constructor fills fifteen process, file and content values,
 * while the application, customer, extension, id, validity, orchestrator, saved and send flags are
 * filled only by their setters or by Gson. Most values are kept as strings, including counts and
 * numbers such as ValidationFailures and PageNumber, so callers must parse them before doing
 * arithmetic or numeric comparison.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentDetailsUploadCredit implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @SerializedName("FileExtension")
    private String fileExtension;
    /**
     * Boxed Integer under the all-capitals key "ID"; it is null until setId or Gson assigns it.
     */
    @SerializedName("ID")
    private Integer id;
    /**
     * The JSON key is lower camelCase "isValid", unlike the others, and the accessors are getValid
     * and setValid; as a boxed Boolean it can be null, which throws NullPointerException if
     * unboxed into a boolean test.
     */
    @SerializedName("isValid")
    private Boolean isValid;
    @SerializedName("Orchestrator")
    private Integer orchestrator;
    /**
     * Like isValid and sendToAB, a boxed Boolean with three states: true, false, or null when
     * never set.
     */
    @SerializedName("Saved")
    private Boolean saved;
    @SerializedName("SendToAB")
    private Boolean sendToAB;
    /**
     * A String here, whereas Document keeps the same ProcessDocumentId key as a Double, so a value
     * copied between the two classes needs converting.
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
     * Holds the file content as a single string that travels inside the same JSON body as the
     * metadata, described by ContentType.
     */
    @SerializedName("ContentData")
    private String contentData;
    /**
     * Kept as text, so a count of 2 is stored as "2" and must be parsed before it is compared
     * numerically.
     */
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

    /**
     * Takes its fifteen arguments in the same order as the fields declared from processDocumentId
     * onward; because all fifteen are Strings, swapping two arguments still compiles without
     * complaint.
     */
    public DocumentDetailsUploadCredit(String processDocumentId, String processId, String documentId, String documentType, String documentSubtype, String fileName, String contentType, String contentData, String validationFailures, String creationDate, String creationUser, String realDocumentId, String indexNumber, String pageNumber, String documentNumber) {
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
     * Returns null unless setApplicationId or Gson supplied a value, because the constructor never
     * sets it.
     */
    public String getApplicationId() {
        return applicationId;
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

    public String getCustomerNumber() {
        return customerNumber;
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

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Null until set, so unboxing the result into an int needs a null check first.
     */
    public Integer getId() {
        return id;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public Integer getOrchestrator() {
        return orchestrator;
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

    /**
     * Can return null as well as true or false, since the constructor leaves this flag unset.
     */
    public Boolean getSaved() {
        return saved;
    }

    public Boolean getSendToAB() {
        return sendToAB;
    }

    /**
     * Returns the boxed isValid value as is, null included.
     */
    public Boolean getValid() {
        return isValid;
    }

    public String getValidationFailures() {
        return validationFailures;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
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

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setOrchestrator(Integer orchestrator) {
        this.orchestrator = orchestrator;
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

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public void setSendToAB(Boolean sendToAB) {
        this.sendToAB = sendToAB;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    public void setValidationFailures(String validationFailures) {
        this.validationFailures = validationFailures;
    }
}
