/*
 * Holds a document request body that carries the file data itself. Its other fields are client and
 * application identifiers, main and sub document type, content type, file type and name, a
 * document id, and flags for confirmation, OCR and removal. It also holds an upload count and a
 * DocumentToRemove object. Unlike the banking and investment requests, it has no process id or
 * type. The constructor passes the extended properties to RequestObject and stores the other
 * fourteen arguments unchanged; Gson writes each field under its annotated key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.DocumentToRemove;

public class RequestDocumentsUploadCredit extends RequestObject implements Serializable {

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
     * Boxed Boolean, so it can be true, false or null, and reading a null into a boolean throws
     * NullPointerException. The same holds for ocrRequired and remove.
     */
    @SerializedName("ConfirmSelected")
    private Boolean confirmSelected;
    /**
     * Integer with no range check, so zero, negative or null values are stored and sent as given.
     */
    @SerializedName("NumberOfUploads")
    private Integer numberOfUploads;
    /**
     * The file content is one string inside the JSON body, so a large file makes the whole request
     * body large; nothing here limits it.
     */
    @SerializedName("FileData")
    private String fileData;
    @SerializedName("DocumentID")
    private String documentID;
    @SerializedName("OcrRequired")
    private Boolean ocrRequired;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * The JSON key is Remove, while the banking and investment requests use isRemove for their
     * removal flag. The receiving side therefore sees a different key depending on which class is
     * sent.
     */
    @SerializedName("Remove")
    private Boolean remove;
    /**
     * Java serialization of this request reaches this reference too, so DocumentToRemove must be
     * serializable unless the field is null.
     */
    @SerializedName("DocumentToRemove")
    private DocumentToRemove documentToRemove;

    /**
     * Fifteen positional parameters, several of the same type. confirmSelected, ocrRequired and
     * remove are all Boolean, so passing them in the wrong order compiles and silently sets the
     * wrong flags.
     */
    public RequestDocumentsUploadCredit(java.util.List<ExtendedPropertie> extendedPropertie, String clientNumber, String mainDocumentType, String subDocumentType, String contentType, String fileType, String fileName, Boolean confirmSelected, Integer numberOfUploads, String fileData, String documentID, Boolean ocrRequired, String applicationId, Boolean remove, DocumentToRemove documentToRemove) {
        super(extendedPropertie);
        this.clientNumber = clientNumber;
        this.mainDocumentType = mainDocumentType;
        this.subDocumentType = subDocumentType;
        this.contentType = contentType;
        this.fileType = fileType;
        this.fileName = fileName;
        this.confirmSelected = confirmSelected;
        this.numberOfUploads = numberOfUploads;
        this.fileData = fileData;
        this.documentID = documentID;
        this.ocrRequired = ocrRequired;
        this.applicationId = applicationId;
        this.remove = remove;
        this.documentToRemove = documentToRemove;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Boolean getConfirmSelected() {
        return confirmSelected;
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

    public Integer getNumberOfUploads() {
        return numberOfUploads;
    }

    public Boolean getOcrRequired() {
        return ocrRequired;
    }

    public Boolean getRemove() {
        return remove;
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

    public void setConfirmSelected(Boolean confirmSelected) {
        this.confirmSelected = confirmSelected;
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

    public void setNumberOfUploads(Integer numberOfUploads) {
        this.numberOfUploads = numberOfUploads;
    }

    public void setOcrRequired(Boolean ocrRequired) {
        this.ocrRequired = ocrRequired;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setSubDocumentType(String subDocumentType) {
        this.subDocumentType = subDocumentType;
    }
}
