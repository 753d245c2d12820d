/*
 * Carries the metadata and content of one document for a wrap-up step, each field mapped by Gson
 * to a capitalised JSON key such as "BusinessDocumentType" or "ContentData". Two constructors fill
 * it: the full one sets every field, while the short one sets only the application id and document
 * type and leaves the rest null for setters to fill later. Getters and setters pass values through
 * unchanged, and the class is Serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentWrapupClose implements Serializable {

    @SerializedName("Title")
    private String title;

    @SerializedName("IndexNumber")
    private String indexNumber;

    /**
     * The only non-String field; as a boxed Integer it is null after the short constructor, and
     * code that unboxes it to an int then throws NullPointerException.
     */
    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("ActivityNumber")
    private String activityNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("CustomerNumber")
    private String customerNumber;

    @SerializedName("BusinessDocumentType")
    private String businessDocumentType;

    @SerializedName("DocumentTypeDescription")
    private String documentTypeDescription;

    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("FileExtension")
    private String fileExtension;

    @SerializedName("MimeType")
    private String mimeType;

    @SerializedName("IconUrl")
    private String iconUrl;

    @SerializedName("DocNumber")
    private String docNumber;

    /**
     * Document content is held as a single string, so the whole payload sits in memory and in the
     * JSON body at once; contentPath is a separate field and nothing here keeps the two in step.
     */
    @SerializedName("ContentData")
    private String contentData;

    @SerializedName("ContentPath")
    private String contentPath;

    @SerializedName("MaturityDate")
    private String maturityDate;

    @SerializedName("ScannedDate")
    private String scannedDate;

    /**
     * Arguments are positional and mostly Strings, so the order must match exactly, from title,
     * indexNumber, pageNumber, activityNumber, applicationId and customerNumber through to
     * scannedDate; swapping two strings compiles and puts a value under the wrong JSON key.
     */
    public DocumentWrapupClose(String title, String indexNumber, Integer pageNumber, String activityNumber, String
            applicationId, String customerNumber, String businessDocumentType, String documentTypeDescription, String accountReference, String fileName, String fileExtension, String mimeType, String iconUrl, String docNumber, String contentData, String contentPath, String maturityDate, String scannedDate) {
        this.title = title;
        this.indexNumber = indexNumber;
        this.pageNumber = pageNumber;
        this.activityNumber = activityNumber;
        this.applicationId = applicationId;
        this.customerNumber = customerNumber;
        this.businessDocumentType = businessDocumentType;
        this.documentTypeDescription = documentTypeDescription;
        this.accountReference = accountReference;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.mimeType = mimeType;
        this.iconUrl = iconUrl;
        this.docNumber = docNumber;
        this.contentData = contentData;
        this.contentPath = contentPath;
        this.maturityDate = maturityDate;
        this.scannedDate = scannedDate;
    }

    /**
     * Sets only applicationId and businessDocumentType; the second parameter is named documentType
     * but is stored under the "BusinessDocumentType" key. Example: new DocumentWrapupClose("A5",
     * "T1") yields getApplicationId() "A5" and getBusinessDocumentType() "T1", while getTitle(),
     * getPageNumber() and every other getter return null.
     */
    public DocumentWrapupClose(String applicationId, String documentType) {
        this.applicationId = applicationId;
        this.businessDocumentType = documentType;
    }

    /**
     * With Gson's default settings, fields that are still null, as after the short constructor,
     * are left out of the serialized JSON rather than sent as null.
     */
    public String getAccountReference() {
        return accountReference;
    }

    public String getActivityNumber() {
        return activityNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBusinessDocumentType() {
        return businessDocumentType;
    }

    public String getContentData() {
        return contentData;
    }

    public String getContentPath() {
        return contentPath;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getScannedDate() {
        return scannedDate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters overwrite without checks, which lets an object from the short constructor be
     * completed field by field before it is serialized.
     */
    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBusinessDocumentType(String businessDocumentType) {
        this.businessDocumentType = businessDocumentType;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setScannedDate(String scannedDate) {
        this.scannedDate = scannedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
