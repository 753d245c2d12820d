/*
 * Builds a request body that adds a client number and an application id to the pocket client
 * number, process type and process id. The constructor hands the extended properties list to
 * RequestObject and stores the five values unchanged. Gson then writes each under the key named in
 * its annotation. The getters and setters do no validation, so whatever is set before
 * serialization is what gets sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocumentsRequiredAndUpload extends RequestObject implements Serializable {

    @SerializedName("PocketClientNumber")
    private String pocketClientNumber;
    /**
     * Integer rather than int, so the field may be null; a present value is written by Gson as a
     * JSON number, not a string.
     */
    @SerializedName("ProcessType")
    private Integer processType;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationId")
    private String applicationId;

    public RequestDocumentsRequiredAndUpload(java.util.List<ExtendedPropertie> extendedPropertie, String pocketClientNumber, Integer processType, Integer processId, String clientNumber, String applicationId) {
        super(extendedPropertie);
        this.pocketClientNumber = pocketClientNumber;
        this.processType = processType;
        this.processId = processId;
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getPocketClientNumber() {
        return pocketClientNumber;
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

    public void setPocketClientNumber(String pocketClientNumber) {
        this.pocketClientNumber = pocketClientNumber;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
