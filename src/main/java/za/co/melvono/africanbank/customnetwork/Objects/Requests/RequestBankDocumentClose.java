/*
 * Gathers a process id, application id, client number and process type into one Gson-mapped
 * request, with extended properties passed to RequestObject. The single constructor sets all four
 * values, and the setters let a caller change any of them before the object is serialised.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBankDocumentClose extends RequestObject implements Serializable {

    /**
     * The two Integer fields are boxed, so null is allowed. A null value is omitted from the JSON
     * unless Gson is set to serialize nulls.
     */
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ProcessType")
    private Integer processType;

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

    /**
     * Parameters come in the order processId, applicationId, clientNumber, processType, which
     * differs from the getter order. The two Integer arguments sit at either end, so swapping them
     * compiles without error.
     */
    public RequestBankDocumentClose(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
    }


}
