/*
 * Holds the fields of one request to add or update a pending-enquiry document entry, and Gson
 * writes it as a JSON body. The JSON keys come from the @SerializedName values, not from the Java
 * field names. A caller builds it through the constructor, can change single fields through the
 * setters, and sends it on as a RequestObject with the extended-property list given to the parent
 * constructor. The class does no checking or conversion of its own: each value is stored and
 * returned exactly as given, so rules on format or range belong to the caller or the receiving
 * service.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingEnquiryAddOrUpdate extends RequestObject implements Serializable {

    /**
     * The quoted name is the JSON key, not the field name. Renaming the Java field changes nothing
     * on the wire, but changing the string changes the contract with the receiver.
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
     * ContentData travels as one string field inside the JSON body, so the request grows with the
     * length of this value.
     */
    @SerializedName("ContentData")
    private String contentData;

    /**
     * Numeric fields use Integer rather than int so they can be null. With Gson's default settings
     * a null field is left out of the JSON rather than sent as zero.
     */
    @SerializedName("ValidationFailures")
    private Integer validationFailures;

    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("CreationUser")
    private String creationUser;

    @SerializedName("RealDocumentId")
    private String realDocumentId;

    @SerializedName("IndexNumber")
    private String indexNumber;

    @SerializedName("PageNumber")
    private Integer pageNumber;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Arguments are positional and most are String, so swapping two of them compiles and silently
     * sends each value under the other key. For example, documentType and documentSubtype given in
     * the wrong order would each land under the other's key. The parent constructor call must come
     * first, as Java requires, and it receives only the extended properties. The other sixteen
     * values are copied into fields with no null or format checks.
     */
    public RequestPendingEnquiryAddOrUpdate(List<ExtendedPropertie> extendedProperties, String processDocumentId, Integer processId, String documentId, String documentType, String documentSubtype, String fileName, String contentType, String contentData, Integer validationFailures, String creationDate, String creationUser, String realDocumentId, String indexNumber, Integer pageNumber, String documentNumber, String applicationId) {
        super(extendedProperties);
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
        this.applicationId = applicationId;
    }

    /**
     * Getters return the stored value itself, and null when the field was never set.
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

    /**
     * If a caller unboxes this into an int while the page number is null, the result is a
     * NullPointerException.
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getProcessDocumentId() {
        return processDocumentId;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getRealDocumentId() {
        return realDocumentId;
    }

    public Integer getValidationFailures() {
        return validationFailures;
    }

    /**
     * Each setter overwrites one field with no validation and can be called any number of times
     * before the request is serialized. Whatever the fields hold when serialization happens is
     * what gets sent.
     */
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

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setProcessDocumentId(String processDocumentId) {
        this.processDocumentId = processDocumentId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setRealDocumentId(String realDocumentId) {
        this.realDocumentId = realDocumentId;
    }

    public void setValidationFailures(Integer validationFailures) {
        this.validationFailures = validationFailures;
    }
}
