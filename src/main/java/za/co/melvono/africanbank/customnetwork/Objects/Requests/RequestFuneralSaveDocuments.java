/*
 * Carries an application id, a list of DocumentWrapupClose entries and a process id as one
 * request, with the extended data handed to the RequestObject superclass. Gson writes the fields
 * under the keys in their SerializedName annotations, so a Java field can be renamed without
 * changing the JSON.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentWrapupClose;

public class RequestFuneralSaveDocuments extends RequestObject implements Serializable{

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("Documents")
    private List<DocumentWrapupClose> documents;

    /**
     * Integer rather than int, so it can be null; under Gson's default settings a null field is
     * left out of the JSON entirely.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * Arguments come in the order documents, processId, applicationId, not the order the fields
     * are declared; two of them are typed alike only by position, so check the order at call
     * sites.
     */
    public RequestFuneralSaveDocuments(List<ExtendedPropertie> extendedData, List<DocumentWrapupClose> documents, Integer processId, String applicationId) {
        super(extendedData);
        this.documents = documents;
        this.processId = processId;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public List<DocumentWrapupClose> getDocuments() {
        return documents;
    }

    public void setDocuments(List<DocumentWrapupClose> documents) {
        this.documents = documents;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
