/*
 * Collects the fields of one document request into a single JSON body: client and application
 * identifiers, main and sub document type, and the file's content type, type, name and data as
 * strings. It also carries a document id, a removal flag with a DocumentToRemove object, and the
 * process id and type. The constructor passes the extended properties list to RequestObject and
 * copies the thirteen other arguments into fields in parameter order. Every field then has a plain
 * getter and setter, and Gson maps each to the key in its annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.DocumentToRemove;

public class RequestDocumentsUploadBanking extends RequestObject implements Serializable
{

    @SerializedName("ClientNumber")
    private String clientNumber;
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
     * The file content travels as a string inside the JSON body, so its length adds directly to
     * the request size; nothing here limits or transforms it.
     */
    @SerializedName("FileData")
    private String fileData;
    @SerializedName("DocumentID")
    private String documentID;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * The JSON key is isRemove, unlike RequestDocumentsUploadCredit, which uses Remove. The
     * accessors drop the prefix and are named getRemove and setRemove.
     */
    @SerializedName("isRemove")
    private Boolean isRemove;
    /**
     * Java serialization of this request also serializes this object, so it succeeds only if
     * DocumentToRemove is serializable or the reference is null.
     */
    @SerializedName("DocumentToRemove")
    private DocumentToRemove documentToRemove;
    /**
     * Process id and type are both strings here, whereas RequestDocumentsUploadInvestment sends
     * the process id as a JSON number.
     */
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("ProcessType")
    private String processType;

    /**
     * The arguments are positional and many share the String type. Swapping two of them still
     * compiles and sends each value under the wrong key.
     */
    public RequestDocumentsUploadBanking(java.util.List<ExtendedPropertie> extendedPropertie, String clientNumber, String mainDocumentType, String subDocumentType, String contentType, String fileType, String fileName, String fileData, String documentID, String applicationId, Boolean isRemove, DocumentToRemove documentToRemove, String processId, String processType) {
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

    public String getClientNumber() {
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

    public String getProcessId() {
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

    public void setClientNumber(String clientNumber) {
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

    public void setProcessId(String processId) {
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
