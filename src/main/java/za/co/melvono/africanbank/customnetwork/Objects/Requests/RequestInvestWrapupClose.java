/*
 * Pairs a list of DocumentWrapupClose items with a process id, which Gson writes under Documents
 * and ProcessId. The extended properties are passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentWrapupClose;

public class RequestInvestWrapupClose extends RequestObject implements Serializable {

    /**
     * Gson writes the list as a JSON array built from each element's own fields. A default Gson
     * instance leaves out a null list, and an empty list becomes [].
     */
    @SerializedName("Documents")
    private List<DocumentWrapupClose> documents;

    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * The constructor keeps a reference to the caller's list, so later changes to that list show
     * up in this request.
     */
    public RequestInvestWrapupClose(List<ExtendedPropertie> extendedProperties, List<DocumentWrapupClose> documents, Integer processId) {
        super(extendedProperties);
        this.documents = documents;
        this.processId = processId;
    }

    public List<DocumentWrapupClose> getDocuments() {
        return this.documents;
    }

    public Integer getProcessId() {
        return this.processId;
    }

    public void setDocuments(List<DocumentWrapupClose> documents) {
        this.documents = documents;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
