/*
 * Represents a named document type returned as a result object: it adds the "DocumentTypeField"
 * and "DocumentName" JSON values to the extended properties held by ResponseResultObject, and is
 * Serializable so it can be passed whole.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentType extends ResponseResultObject implements Serializable {


    @SerializedName("DocumentTypeField")
    public String DocumentTypeField;

    @SerializedName("DocumentName")
    public String DocumentName;

    /**
     * The extended-property list goes straight to the superclass constructor; the two strings are
     * stored exactly as given.
     */
    public DocumentType(List<ExtendedPropertie> extendedProperties, String DocumentTypeField, String DocumentName) {
        super(extendedProperties);
        this.DocumentTypeField = DocumentTypeField;
        this.DocumentName = DocumentName;
    }


    public String getDocumentName() {
        return DocumentName;
    }

    public String getDocumentTypeField() {
        return DocumentTypeField;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }

    public void setDocumentTypeField(String documentTypeField) {
        DocumentTypeField = documentTypeField;
    }
}
