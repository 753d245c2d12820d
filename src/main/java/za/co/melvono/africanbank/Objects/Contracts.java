/*
 * Extends the shared response result type with a document string and its document type, both bound
 * by Gson to the Document and DocumentType keys.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contracts extends ResponseResultObject implements Serializable {

    @SerializedName("Document")
    private String Document;

    @SerializedName("DocumentType")
    private String  DocumentType;

    /**
     * Passes the extended-property list unchanged to the superclass constructor, then sets the two
     * document fields.
     */
    public Contracts(List<ExtendedPropertie> extendedProperties, String Document, String DocumentType) {
        super(extendedProperties);
        this.Document = Document;
        this.DocumentType = DocumentType;
    }

    public String getDocument() {
        return Document;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public void setDocument(String document) {
        Document = document;
    }

    public void setDocumentType(String documentType) {
        DocumentType = documentType;
    }

}
