/*
 * Names one document within one process, by ProcessId and DocumentId, for a pending-enquiry
 * removal request that Gson serializes.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingEnquiryRemove extends RequestObject implements Serializable {

    /**
     * ProcessId is an Integer here, written as a JSON number, while the list-workflow and moveback
     * requests send the same key as a string.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("DocumentId")
    private String documentId;

    /**
     * The compiler catches these two arguments being swapped, because one is an Integer and the
     * other a String. A null in either is stored, and under Gson's defaults it is omitted from the
     * body.
     */
    public RequestPendingEnquiryRemove(List<ExtendedPropertie> extendedProperties, Integer processId, String documentId) {
        super(extendedProperties);
        this.processId = processId;
        this.documentId = documentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
