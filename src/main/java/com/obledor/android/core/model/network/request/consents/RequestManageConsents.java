/*
 * Builds the body of a consent-management request from a list of consent inputs plus a document
 * carried in two fields, a list of byte values and a Base64 string, together with its file name
 * and content type. The constructor hands the extended properties to RequestObject and stores
 * every other argument as given. It does not check whether either document field is set, and it
 * does not copy the lists, so later changes to a passed list show up in this object. Gson writes
 * each field under its capitalized @SerializedName key.
 */
package com.obledor.android.core.model.network.request.consents;

import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestManageConsents extends RequestObject {

    @SerializedName("Consents")
    private List<ConsentInput> consents;

    @SerializedName("FileName")
    private String fileName;

    /**
     * Gson writes a List<Byte> as a JSON array of numbers, one element per byte, each in the
     * signed range -128 to 127. This makes the JSON several times larger than the Base64 form of
     * the same data.
     */
    @SerializedName("DocumentData")
    private List<Byte> documentData;

    @SerializedName("DocumentDataBase64String")
    private String documentDataBase64String;

    @SerializedName("ContentType")
    private String contentType;

    public RequestManageConsents(List<ExtendedPropertie> extendedProperties,
                                 List<ConsentInput> consents,
                                 String fileName,
                                 List<Byte> documentData,
                                 String documentDataBase64String,
                                 String contentType) {
        super(extendedProperties);
        this.consents = consents;
        this.fileName = fileName;
        this.documentData = documentData;
        this.documentDataBase64String = documentDataBase64String;
        this.contentType = contentType;
    }

    public List<ConsentInput> getConsents() {
        return consents;
    }

    public String getContentType() {
        return contentType;
    }

    public List<Byte> getDocumentData() {
        return documentData;
    }

    public String getDocumentDataBase64String() {
        return documentDataBase64String;
    }

    public String getFileName() {
        return fileName;
    }

    public void setConsents(List<ConsentInput> consents) {
        this.consents = consents;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentData(List<Byte> documentData) {
        this.documentData = documentData;
    }

    public void setDocumentDataBase64String(String documentDataBase64String) {
        this.documentDataBase64String = documentDataBase64String;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        // Prints all five of its own fields, including the whole documentData list element by
        // element, so a large document gives a very long string; the extended properties are not
        // printed here.
        return "RequestManageConsents{" +
                "consents=" + consents +
                ", fileName='" + fileName + '\'' +
                ", documentData=" + documentData +
                ", documentDataBase64String='" + documentDataBase64String + '\'' +
                ", contentType='" + contentType + '\'' +
                '}';
    }
}
