/*
 * Describes one stored document for an account: customer, application and activity identifiers,
 * index and page position, maturity and scan dates, content path or data, and file name, extension
 * and MIME type. Gson binds all of them under capitalised keys. There is no explicit constructor,
 * so an instance starts empty and is filled by its setters or by Gson. Each of the eighteen fields
 * has exactly one getter and one setter.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RolloverDocuments implements Serializable {

    @SerializedName("CustomerNumber")
    private String CustomerNumber;
    @SerializedName("AccountReference")
    private String AccountReference;
    @SerializedName("ApplicationId")
    private String ApplicationId ;
    @SerializedName("BusinessDocumentType")
    private String BusinessDocumentType;
    @SerializedName("ActivityNumber")
    private String ActivityNumber ;
    @SerializedName("DocNumber")
    private String DocNumber ;
    /**
     * IndexNumber is a String while PageNumber is an int, so they must be read and written
     * differently.
     */
    @SerializedName("IndexNumber")
    private String  IndexNumber ;
    /**
     * MaturityDate and ScannedDate are unparsed text; nothing here checks their format or order.
     */
    @SerializedName("MaturityDate")
    private String  MaturityDate ;
    /**
     * Primitive int, unlike the String page numbers in the required-document classes. A missing
     * key or a JSON null leaves 0, so page 0 and absent look the same. A non-numeric JSON string
     * fails the whole Gson parse.
     */
    @SerializedName("PageNumber")
    private int  PageNumber ;
    @SerializedName("Title")
    private String  Title ;
    @SerializedName("ScannedDate")
    private String ScannedDate;
    /**
     * ContentPath and ContentData are independent, and either or both may be null. Nothing here
     * requires one of them to be set.
     */
    @SerializedName("ContentPath")
    private String ContentPath ;
    /**
     * Held as a single String, so the whole payload stays in memory with the object and is written
     * in full on Java serialisation.
     */
    @SerializedName("ContentData")
    private String ContentData ;
    @SerializedName("IconUrl")
    private String IconUrl ;
    @SerializedName("FileName")
    private String FileName ;
    /**
     * FileName, FileExtension and MimeType are stored separately and never checked against each
     * other.
     */
    @SerializedName("FileExtension")
    private String FileExtension ;
    @SerializedName("DocumentTypeDescription")
    private String DocumentTypeDescription ;
    @SerializedName("MimeType")
    private String MimeType ;

    public String getAccountReference() {
        return AccountReference;
    }

    public String getActivityNumber() {
        return ActivityNumber;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getBusinessDocumentType() {
        return BusinessDocumentType;
    }

    public String getContentData() {
        return ContentData;
    }

    public String getContentPath() {
        return ContentPath;
    }

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public String getDocNumber() {
        return DocNumber;
    }

    public String getDocumentTypeDescription() {
        return DocumentTypeDescription;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public String getIndexNumber() {
        return IndexNumber;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getMimeType() {
        return MimeType;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public String getScannedDate() {
        return ScannedDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setActivityNumber(String activityNumber) {
        ActivityNumber = activityNumber;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setBusinessDocumentType(String businessDocumentType) {
        BusinessDocumentType = businessDocumentType;
    }

    public void setContentData(String contentData) {
        ContentData = contentData;
    }

    public void setContentPath(String contentPath) {
        ContentPath = contentPath;
    }

    public void setCustomerNumber(String customerNumber) {
        CustomerNumber = customerNumber;
    }

    public void setDocNumber(String docNumber) {
        DocNumber = docNumber;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        DocumentTypeDescription = documentTypeDescription;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setIndexNumber(String indexNumber) {
        IndexNumber = indexNumber;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public void setMimeType(String mimeType) {
        MimeType = mimeType;
    }

    /**
     * Accepts any int, negatives included; there is no range check.
     */
    public void setPageNumber(int pageNumber) {
        PageNumber = pageNumber;
    }

    public void setScannedDate(String scannedDate) {
        ScannedDate = scannedDate;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
