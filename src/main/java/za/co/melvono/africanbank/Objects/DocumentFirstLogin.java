/*
 * Represents one document entry as Gson maps it to and from JSON, with every field marked both
 * with @SerializedName for its PascalCase key and with @Expose. Because each field is exposed, a
 * Gson instance built to skip unexposed fields still reads and writes all eighteen of them. The
 * single constructor sets all eighteen values at once and each setter replaces one afterwards, so
 * an instance built through the constructor has no field left at its default unless a null was
 * passed in.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentFirstLogin implements Serializable {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("IndexNumber")
    @Expose
    private String indexNumber;
    /**
     * The only numeric field, a boxed Integer that can be null; DocumentDetailsUploadCredit stores
     * the same PageNumber key as a String.
     */
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("ActivityNumber")
    @Expose
    private String activityNumber;
    /**
     * ApplicationId and CustomerNumber are text, so leading zeros or letters in them survive
     * unchanged.
     */
    @SerializedName("ApplicationId")
    @Expose
    private String applicationId;
    @SerializedName("CustomerNumber")
    @Expose
    private String customerNumber;
    @SerializedName("BusinessDocumentType")
    @Expose
    private String businessDocumentType;
    @SerializedName("DocumentTypeDescription")
    @Expose
    private String documentTypeDescription;
    @SerializedName("AccountReference")
    @Expose
    private String accountReference;
    /**
     * FileName and FileExtension are kept as separate keys; nothing here joins or compares them.
     */
    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("FileExtension")
    @Expose
    private String fileExtension;
    @SerializedName("MimeType")
    @Expose
    private String mimeType;
    /**
     * Stored exactly as received; nothing in this class loads or checks the address.
     */
    @SerializedName("IconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("DocNumber")
    @Expose
    private String docNumber;
    /**
     * ContentData carries content inline as a string while ContentPath holds a separate path
     * string; the class does not check that either one, or both, is set.
     */
    @SerializedName("ContentData")
    @Expose
    private String contentData;
    @SerializedName("ContentPath")
    @Expose
    private String contentPath;
    /**
     * Both dates stay as raw strings; any parsing or formatting happens outside this class.
     */
    @SerializedName("MaturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("ScannedDate")
    @Expose
    private String scannedDate;

    /**
     * Arguments follow the field declaration order; only pageNumber is not a String, so mixing up
     * any two of the other seventeen still compiles.
     */
    public DocumentFirstLogin(String title, String indexNumber, Integer pageNumber, String activityNumber, String applicationId, String customerNumber, String businessDocumentType, String documentTypeDescription, String accountReference, String fileName, String fileExtension, String mimeType, String iconUrl, String docNumber, String contentData, String contentPath, String maturityDate, String scannedDate) {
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

    /**
     * May return null, so unboxing the result into an int needs a null check first.
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getScannedDate() {
        return scannedDate;
    }

    public String getTitle() {
        return title;
    }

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

    /**
     * Accepts null, which clears the page number.
     */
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
