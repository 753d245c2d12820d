/*
 * Describes a document attached to a flow step, listed under the Documents key of
 * FlowStepDefinition and FlowStepInstance. It carries an integer id, an external reference id, a
 * type and a file name. It also has three flags mapped from IsUpload, IsDownload and
 * AlreadyUploaded. It holds no document content; ProductGetDocument is the type that carries a
 * DocumentData string.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaDocument implements Serializable {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("ExternalReferenceId")
    private String externalReferenceId;
    @SerializedName("IsUpload")
    private Boolean isUpload;
    @SerializedName("IsDownload")
    private Boolean isDownload;
    /**
     * The field is named isAlreadyUploaded, but its JSON key is AlreadyUploaded without the Is
     * prefix; the annotation value, not the field name, decides the key.
     */
    @SerializedName("AlreadyUploaded")
    private Boolean isAlreadyUploaded;
    @SerializedName("Type")
    private String type;
    @SerializedName("Filename")
    private String filename;

    public MetaDocument(Integer id, String externalReferenceId, Boolean isUpload, Boolean isDownload, Boolean isAlreadyUploaded, String type, String filename) {
        this.id = id;
        this.externalReferenceId = externalReferenceId;
        this.isUpload = isUpload;
        this.isDownload = isDownload;
        this.isAlreadyUploaded = isAlreadyUploaded;
        this.type = type;
        this.filename = filename;
    }

    /**
     * Each flag getter returns a boxed Boolean that is null when its key was missing from the
     * JSON. A check such as if (doc.getUpload()) would then throw NullPointerException, while
     * Boolean.TRUE.equals(doc.getUpload()) treats null as false.
     */
    public Boolean getAlreadyUploaded() {
        return isAlreadyUploaded;
    }

    public Boolean getDownload() {
        return isDownload;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Boolean getUpload() {
        return isUpload;
    }

    public void setAlreadyUploaded(Boolean alreadyUploaded) {
        isAlreadyUploaded = alreadyUploaded;
    }

    public void setDownload(Boolean download) {
        isDownload = download;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpload(Boolean upload) {
        isUpload = upload;
    }

    @Override
    public String toString() {
        return "MetaDocument{" +
                "id=" + id +
                ", externalReferenceId='" + externalReferenceId + '\'' +
                ", isUpload=" + isUpload +
                ", isDownload=" + isDownload +
                ", isAlreadyUploaded=" + isAlreadyUploaded +
                ", type='" + type + '\'' +
                ", filename='" + filename + '\'' +
                '}';
    }

}
