/*
 * Represents one document in a response, with its number, file name, extension, content, scan date
 * and icon link filled by Gson from the keys on each field. Two extra fields, documentTitle and
 * id, have no @SerializedName, so they are set only through their setters or by Gson under its
 * configured field naming policy. The constructor leaves them at null and 0.
 */
package com.obledor.android.core.model.network.objects.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContractingDocuments extends ResponseResultObject implements Serializable {

    private static final long serialVersionUID = 3475076997645351353L;

    /**
     * The JSON-mapped fields are public as well as wrapped by accessors, so code may write them
     * directly and bypass the setters. Any change of name or type has to cover both routes.
     */
    @SerializedName("DocNumber")
    public String docNumber;
    @SerializedName("FileName")
    public String fileName;
    @SerializedName("FileExtension")
    public String fileExtension;
    /**
     * contentData and scannedDate are held as the raw strings from JSON; nothing here decodes the
     * content or parses the date.
     */
    @SerializedName("ContentData")
    public String contentData;
    @SerializedName("ScannedDate")
    public String scannedDate;
    @SerializedName("IconUrl")
    public String iconUrl;

    public String documentTitle;

    public ContractingDocuments(List<ExtendedPropertie> extendedProperties, String docNumber, String fileName, String fileExtension, String contentData, String scannedDate, String iconUrl) {
        super(extendedProperties);
        this.docNumber = docNumber;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.contentData = contentData;
        this.scannedDate = scannedDate;
        this.iconUrl = iconUrl;
    }

    public String getContentData() {
        return contentData;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDocumentTitle() {
        return documentTitle;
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

    /**
     * Declared among the accessors rather than with the other fields; as a primitive int it reads
     * 0 until setId is called.
     */
    private int id;

    public int getId() {
        return id;
    }

    public String getScannedDate() {
        return scannedDate;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setScannedDate(String scannedDate) {
        this.scannedDate = scannedDate;
    }

    @Override
    public String toString() {
        // Prints the six JSON-mapped fields only; documentTitle, id and the extended properties do
        // not appear in the output.
        return "ContractingDocuments{" +
                "docNumber='" + docNumber + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileExtension='" + fileExtension + '\'' +
                ", contentData='" + contentData + '\'' +
                ", scannedDate=" + scannedDate + '\'' +
                ", iconUrl=" + iconUrl + '\'' +
                '}';
    }
}
