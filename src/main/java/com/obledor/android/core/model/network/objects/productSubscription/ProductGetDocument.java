/*
 * Carries one document fetched for a product: its id, an external id, a content type, a file name,
 * and the document body as the single string under DocumentData. It is not a ResponseResultObject,
 * so it has no extended property list.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductGetDocument implements Serializable {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("ExternalId")
    private String externalId;
    @SerializedName("ContentType")
    private String contentType;
    /**
     * The whole payload sits in memory as one String. Because the class is Serializable, Java
     * serialization of this object writes out the full payload too.
     */
    @SerializedName("DocumentData")
    private String documentData;
    @SerializedName("Filename")
    private String filename;

    public ProductGetDocument(Integer id, String externalId, String contentType, String documentData, String filename) {
        this.id = id;
        this.externalId = externalId;
        this.contentType = contentType;
        this.documentData = documentData;
        this.filename = filename;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDocumentData() {
        return documentData;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getId() {
        return id;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentData(String documentData) {
        this.documentData = documentData;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // documentData is printed in full, so the length of this string grows with the size of the
        // document.
        return "ProductGetDocument{" +
                "id=" + id +
                ", externalId='" + externalId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", documentData='" + documentData + '\'' +
                ", filename='" + filename + '\'' +
                '}';
    }
}
