/*
 * Describes one document for a JSON upload request: the client and application it belongs to, its
 * main and sub document types, the file's metadata and content, process values, and optionally a
 * document to remove. Everything is passed through one long constructor, after the extended
 * properties reach the RequestObject superclass, and can be changed afterwards through the
 * setters. Gson names each value by its @SerializedName and writes DocumentToRemove as a nested
 * object.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentToRemove;

public class RequestFuneralDocumentsUpload extends RequestObject implements Serializable {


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
     * The file content is carried as a String, so any binary data must be turned into text by the
     * caller before construction; this class does no encoding. The whole content is held in memory
     * for as long as the request object lives.
     */
    @SerializedName("FileData")
    private String fileData;
    @SerializedName("DocumentID")
    private String documentID;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * A boxed Boolean under the lower-case key isRemove, so null, true and false are three
     * distinct states. Its accessors are named getRemove and setRemove rather than after the
     * field.
     */
    @SerializedName("isRemove")
    private Boolean isRemove;
    /**
     * Written as its own nested JSON object; it stays null whenever the caller passes null for
     * docToRemove.
     */
    @SerializedName("DocumentToRemove")
    private DocumentToRemove documentToRemove;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("ProcessType")
    private String processType;

    /**
     * Parameters are assigned strictly by position, and the nine after the list are Strings in a
     * row, from clientNumber to applicationId. A swapped pair among them compiles and only shows
     * up in the sent JSON. The last four, remove, docToRemove, processIdStr and processTypeStr,
     * land in isRemove, documentToRemove, processId and processType.
     */
    public RequestFuneralDocumentsUpload(List<ExtendedPropertie> extendedProperties, String clientNumber, String mainDocumentType, String subDocumentType, String contentType, String fileType, String fileName, String fileData, String documentID, String applicationId, Boolean remove, DocumentToRemove docToRemove, String processIdStr, String processTypeStr) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.mainDocumentType = mainDocumentType;
        this.subDocumentType = subDocumentType;
        this.contentType = contentType;
        this.fileType = fileType;
        this.fileName = fileName;
        this.fileData = fileData;
        this.documentID = documentID;
        this.applicationId = applicationId;
        this.isRemove = remove;
        this.documentToRemove = docToRemove;
        this.processId = processIdStr;
        this.processType = processTypeStr;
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

    /**
     * Returns the boxed value, which may be null; unboxing it in a condition throws a
     * NullPointerException in that case.
     */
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
