/*
 * Holds a document string and its document type as public Gson-mapped fields, set by the
 * constructor and also reachable through getters and setters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractsList implements Serializable {

    @SerializedName("Document")
    public String document;

    @SerializedName("DocumentType")
    public String  documentType;

    /**
     * Both arguments are Strings, so keep the order: document first, then document type.
     */
    public ContractsList(String document, String documentType) {
        this.document = document;
        this.documentType = documentType;
    }

    public String getDocument() {
        return document;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

}
