/*
 * Carries three identifiers as one request body: the pocket client number, the process type and
 * the process id. Gson serializes each under the capitalised key in its annotation. The extended
 * properties list goes to the RequestObject constructor, and the setters can replace any field
 * before the object is serialized.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocumentsRequired extends RequestObject implements Serializable {

    @SerializedName("PocketClientNumber")
    private String pocketClientNumber;
    @SerializedName("ProcessType")
    private String processType;
    @SerializedName("ProcessId")
    private String processId;

    /**
     * All three values are strings here, so Gson writes them as JSON strings even when they hold
     * digits. RequestDocumentsRequiredAndUpload sends process type and id as numbers instead.
     */
    public RequestDocumentsRequired(java.util.List<ExtendedPropertie> extendedPropertie, String pocketClientNumber, String processType, String processId) {
        super(extendedPropertie);
        this.pocketClientNumber = pocketClientNumber;
        this.processType = processType;
        this.processId = processId;
    }

    public String getPocketClientNumber() {
        return pocketClientNumber;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setPocketClientNumber(String pocketClientNumber) {
        this.pocketClientNumber = pocketClientNumber;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
