/*
 * Sends a list of DocumentWrapupClose entries with a process id and, optionally, an application
 * id, passing extended properties to RequestObject. Gson writes the list under "Documents",
 * serialising each element with that element's own mapping.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentWrapupClose;

public class RequestBankWrapupClose extends RequestObject implements Serializable {

    /**
     * The constructor stores the caller's list reference, so changes the caller makes to that list
     * before serialisation appear in the request.
     */
    @SerializedName("Documents")
    private List<DocumentWrapupClose> documents;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Three-argument form that leaves applicationId null. Call setApplicationId or use the
     * four-argument constructor when that key must be sent.
     */
    public RequestBankWrapupClose(List<ExtendedPropertie> extendedProperties, List<DocumentWrapupClose> documents, Integer processId) {
        super(extendedProperties);
        this.documents = documents;
        this.processId = processId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public List<DocumentWrapupClose> getDocuments() {
        return documents;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDocuments(List<DocumentWrapupClose> documents) {
        this.documents = documents;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    /**
     * Same as the three-argument form, with applicationId also set at construction.
     */
    public RequestBankWrapupClose(List<ExtendedPropertie> extendedProperties, List<DocumentWrapupClose> documents, Integer processId, String applicationId) {
        super(extendedProperties);
        this.documents = documents;
        this.processId = processId;
        this.applicationId = applicationId;
    }




}
