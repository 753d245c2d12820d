/*
 * Wraps a single document type string, sent by Gson under the DocumentType key together with the
 * extended properties handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocumentsSubtypes extends RequestObject implements Serializable
{

    /**
     * The field is public, so code can read or overwrite it directly as well as through the getter
     * and setter below.
     */
    @SerializedName("DocumentType")
    public String DocumentType;

    public RequestDocumentsSubtypes(java.util.List<ExtendedPropertie> extendedPropertie, String DocumentType) {
        super(extendedPropertie);
        this.DocumentType = DocumentType;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public void setDocumentType(String DocumentType) {
        this.DocumentType = DocumentType;
    }
}
