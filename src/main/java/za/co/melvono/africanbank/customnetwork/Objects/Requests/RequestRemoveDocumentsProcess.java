/*
 * Names a document within a process for a removal request, with the two identifiers serialised by
 * Gson under ProcessId and DocumentId. The constructor forwards the extended-properties list to
 * the superclass.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRemoveDocumentsProcess extends RequestObject implements Serializable {

    /**
     * Public as well as having accessors, so callers can write it directly and skip the setter.
     */
    @SerializedName("ProcessId")
    public String ProcessId;
    @SerializedName("DocumentId")
    public String DocumentId;

    /**
     * Both identifiers are String, so argument order matters: process first, then document.
     */
    public RequestRemoveDocumentsProcess(List<ExtendedPropertie> extendedPropertie, String processId, String documentId) {
        super(extendedPropertie);
        ProcessId = processId;
        DocumentId = documentId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }
}
