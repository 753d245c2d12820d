/*
 * Bundles a list of consent entries with one document, given by file name, content type and its
 * data as both a byte list and a Base64 string, on top of BaseInput. The constructor stores every
 * argument as given, and the class never converts between the byte list and the Base64 string, so
 * keeping them consistent is left to the caller.
 */
package com.obledor.android.core.model.input.consents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.consents.ConsentInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ManageConsentsInput extends BaseInput {

    private List<ConsentInput> consents;
    private String fileName;
    private List<Byte> documentData;
    private String documentDataBase64String;
    private String contentType;

    /**
     * The lists are stored by reference, so later changes the caller makes to consents or
     * documentData show up in this object.
     */
    public ManageConsentsInput(Integer t, List<ExtendedPropertie> extendedProperties, HashMap<String, String> h,
                               List<ConsentInput> consents, String fileName, List<Byte> documentData,
                               String documentDataBase64String, String contentType) {
        super(t, extendedProperties, h);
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

    /**
     * Prints every field declared here; documentData goes through List.toString, which writes each
     * byte as a number, so a large document yields a very long string next to the full Base64
     * text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ManageConsentsInput{");
        sb.append("consents=").append(consents);
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", documentData=").append(documentData);
        sb.append(", documentDataBase64String='").append(documentDataBase64String).append('\'');
        sb.append(", contentType='").append(contentType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
