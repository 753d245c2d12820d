/*
 * Holds the process id, application id, client number and process type of a document-close
 * request. Gson sends them under capitalised keys, and the extended properties are handed to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestDocumentClose extends RequestObject implements Serializable {

    /**
     * The id is a boxed Integer, so an unset id stays null. A default Gson instance leaves a null
     * id out of the JSON rather than sending 0.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private Integer processType;

    /**
     * Both integer values are boxed, so null is accepted here and nothing in this class unboxes
     * them.
     */
    public RequestInvestDocumentClose(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
