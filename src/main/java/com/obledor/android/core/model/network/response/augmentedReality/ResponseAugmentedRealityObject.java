/*
 * Gson-mapped response carrying a file for augmented reality: its contents as a string, its
 * content type and the suggested download name, with nothing parsed or checked.
 */
package com.obledor.android.core.model.network.response.augmentedReality;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAugmentedRealityObject implements Serializable {

    /**
     * Held as a String, so any binary content must already be text-encoded in the JSON; no
     * decoding happens here.
     */
    @SerializedName("FileContents")
    private String fileContents;

    @SerializedName("ContentType")
    private String contentType;

    @SerializedName("FileDownloadName")
    private String fileDownloadName;

    public ResponseAugmentedRealityObject(String fileContents, String contentType, String fileDownloadName) {
        this.fileContents = fileContents;
        this.contentType = contentType;
        this.fileDownloadName = fileDownloadName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileContents() {
        return fileContents;
    }

    public String getFileDownloadName() {
        return fileDownloadName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileContents(String fileContents) {
        this.fileContents = fileContents;
    }

    public void setFileDownloadName(String fileDownloadName) {
        this.fileDownloadName = fileDownloadName;
    }

    @Override
    public String toString() {
        // Includes the whole fileContents, so logging an instance prints the full payload, under
        // the label ResponseARInformationResult.
        return "ResponseARInformationResult{" +
                "fileContents='" + fileContents + '\'' +
                ", contentType='" + contentType + '\'' +
                ", fileDownloadName='" + fileDownloadName + '\'' +
                '}';
    }
}
