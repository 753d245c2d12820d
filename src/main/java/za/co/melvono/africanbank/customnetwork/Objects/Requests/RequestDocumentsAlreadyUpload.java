/*
 * Holds a process id, a document id, a document type, a subtype and an expiration date, all
 * Strings that Gson serializes under the annotated keys. The constructor passes the extended
 * properties to RequestObject and copies the five values, and the setters can replace them
 * afterwards.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDocumentsAlreadyUpload extends RequestObject implements Serializable {

    /**
     * This is a String here, while RequestDetailsUserClose and RequestDetailsAddressSaveDirect
     * send ProcessId as an Integer. The same key therefore carries a JSON string from this class
     * and a JSON number from those two.
     */
    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("DocumentID")
    private String documentID;

    @SerializedName("DocumentType")
    private String documentType;

    @SerializedName("DocumentSubtype")
    private String documentSubtype;

    /**
     * No date format is checked or applied; the text given is sent unchanged.
     */
    @SerializedName("ExpirationDate")
    private String expirationDate;

    public RequestDocumentsAlreadyUpload(List<ExtendedPropertie> extendedProperties, String processId, String documentID, String documentType, String documentSubtype, String expirationDate) {
        super(extendedProperties);
        this.processId = processId;
        this.documentID = documentID;
        this.documentType = documentType;
        this.documentSubtype = documentSubtype;
        this.expirationDate = expirationDate;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getDocumentSubtype() {
        return documentSubtype;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getProcessId() {
        return processId;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setDocumentSubtype(String documentSubtype) {
        this.documentSubtype = documentSubtype;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
