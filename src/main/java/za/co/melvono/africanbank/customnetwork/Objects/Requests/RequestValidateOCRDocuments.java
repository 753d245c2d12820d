/*
 * Packages one uploaded document for validation. It holds the process and customer the document
 * belongs to, its main and sub document types, the content and file types, the file name, a
 * confirmation flag, an upload count and the file content as a string. The constructor fills every
 * field in one call, and the public fields and setters let a caller adjust any of them before Gson
 * serializes each under the key in its annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValidateOCRDocuments extends RequestObject implements Serializable {


    /**
     * The JSON key is ProcessID with a capital D, unlike the ProcessId key used by the process
     * requests in this package, so any change to this annotation must keep to the key the receiver
     * expects.
     */
    @SerializedName("ProcessID")
    public String ProcessID;

    @SerializedName("CustomerNumber")
    public String CustomerNumber;

    @SerializedName("MainDocumentType")
    public String MainDocumentType;

    @SerializedName("SubDocumentType")
    public String SubDocumentType;

    @SerializedName("ContentType")
    public String ContentType;

    @SerializedName("FileType")
    public String FileType;

    @SerializedName("FileName")
    public String FileName;

    /**
     * Primitive boolean, so it can never be null and defaults to false when not set; the
     * constructor always assigns it.
     */
    @SerializedName("ConfirmSelected")
    public boolean ConfirmSelected;

    /**
     * NumberOfUploads is text rather than an int, so nothing here checks that the count is a
     * positive number.
     */
    @SerializedName("NumberOfUploads")
    public String NumberOfUploads;

    /**
     * FileData holds the whole file as one string in memory, so a large file makes this object and
     * its serialized JSON just as large.
     */
    @SerializedName("FileData")
    public String FileData;

    public String getContentType() {
        return ContentType;
    }

    public String getCustomerNumber() {
        return CustomerNumber;
    }

    public String getFileData() {
        return FileData;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileType() {
        return FileType;
    }

    public String getMainDocumentType() {
        return MainDocumentType;
    }

    public String getNumberOfUploads() {
        return NumberOfUploads;
    }

    public String getProcessID() {
        return ProcessID;
    }

    public String getSubDocumentType() {
        return SubDocumentType;
    }

    public boolean isConfirmSelected() {
        return ConfirmSelected;
    }

    public void setConfirmSelected(boolean confirmSelected) {
        ConfirmSelected = confirmSelected;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public void setCustomerNumber(String customerNumber) {
        CustomerNumber = customerNumber;
    }

    public void setFileData(String fileData) {
        FileData = fileData;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setMainDocumentType(String mainDocumentType) {
        MainDocumentType = mainDocumentType;
    }

    public void setNumberOfUploads(String numberOfUploads) {
        NumberOfUploads = numberOfUploads;
    }

    public void setProcessID(String processID) {
        ProcessID = processID;
    }

    public void setSubDocumentType(String subDocumentType) {
        SubDocumentType = subDocumentType;
    }

    /**
     * Ten parameters, nine of them strings, in the order shown; swapping two neighbouring strings
     * such as contentType and fileType compiles and sends each value under the other's key.
     */
    public RequestValidateOCRDocuments(List<ExtendedPropertie> extendedProperties,
                                       String processID, String customerNumber,
                                       String mainDocumentType, String subDocumentType,
                                       String contentType, String fileType, String fileName,
                                       boolean confirmSelected, String numberOfUploads, String fileData) {

        super(extendedProperties);
        ProcessID = processID;
        CustomerNumber = customerNumber;
        MainDocumentType = mainDocumentType;
        SubDocumentType = subDocumentType;
        ContentType = contentType;
        FileType = fileType;
        FileName = fileName;
        ConfirmSelected = confirmSelected;
        NumberOfUploads = numberOfUploads;
        FileData = fileData;
    }
}
