/*
 * Carries the same document fields as RequestDocumentsUploadBanking under the same JSON keys. Here
 * client number and process id are typed as Integer, so Gson writes them as JSON numbers instead
 * of strings. The constructor forwards the extended properties list to RequestObject and stores
 * the other thirteen arguments in parameter order. Every field has a plain getter and setter with
 * no checks. The removal flag is serialized as isRemove, and a DocumentToRemove object can travel
 * with it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.DocumentToRemove;

public class RequestDocumentsUploadInvestment extends RequestObject implements Serializable
{

    /**
     * As an Integer the client number is capped at 2147483647 and loses any leading zeros a string
     * form would keep; null is allowed.
     */
    @SerializedName("ClientNumber")
    private Integer clientNumber;
    @SerializedName("MainDocumentType")
    private String mainDocumentType;
    @SerializedName("SubDocumentType")
    private String subDocumentType;
    @SerializedName("ContentType")
    private String contentType;
    @SerializedName("FileType")
    private String fileType;
    @SerializedName("FileName")
    private String fileName;
    /**
     * The file content is held as one string in memory and in the JSON body; nothing here bounds
     * its size.
     */
    @SerializedName("FileData")
    private String fileData;
    @SerializedName("DocumentID")
    private String documentID;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * Boxed Boolean with JSON key isRemove; getRemove and setRemove read and write it, and
     * unboxing a null value throws NullPointerException.
     */
    @SerializedName("isRemove")
    private Boolean isRemove;
    @SerializedName("DocumentToRemove")
    private DocumentToRemove documentToRemove;
    /**
     * Integer process id paired with a String process type, whereas
     * RequestDocumentsRequiredAndUpload types both as Integer.
     */
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ProcessType")
    private String processType;

    /**
     * Positional arguments with repeated String types. Swapping fileType and contentType, for
     * example, compiles and sends each under the other's key.
     */
    public RequestDocumentsUploadInvestment(java.util.List<ExtendedPropertie> extendedPropertie, Integer clientNumber, String mainDocumentType, String subDocumentType, String contentType, String fileType, String fileName, String fileData, String documentID, String applicationId, Boolean isRemove, DocumentToRemove documentToRemove, Integer processId, String processType) {
        super(extendedPropertie);
        this.clientNumber = clientNumber;
        this.mainDocumentType = mainDocumentType;
        this.subDocumentType = subDocumentType;
        this.contentType = contentType;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileData = fileData;
        this.documentID = documentID;
        this.applicationId = applicationId;
        this.isRemove = isRemove;
        this.documentToRemove = documentToRemove;
        this.processId = processId;
        this.processType = processType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns the boxed value; assigning it to an int when it is null throws NullPointerException.
     */
    public Integer getClientNumber() {
        return clientNumber;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDocumentID() {
        return documentID;
    }

    public DocumentToRemove getDocumentToRemove() {
        return documentToRemove;
    }

    public String getFileData() {
        return fileData;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getMainDocumentType() {
        return mainDocumentType;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    public Boolean getRemove() {
        return isRemove;
    }

    public String getSubDocumentType() {
        return subDocumentType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(Integer clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setDocumentToRemove(DocumentToRemove documentToRemove) {
        this.documentToRemove = documentToRemove;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMainDocumentType(String mainDocumentType) {
        this.mainDocumentType = mainDocumentType;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setRemove(Boolean remove) {
        isRemove = remove;
    }

    public void setSubDocumentType(String subDocumentType) {
        this.subDocumentType = subDocumentType;
    }
}
