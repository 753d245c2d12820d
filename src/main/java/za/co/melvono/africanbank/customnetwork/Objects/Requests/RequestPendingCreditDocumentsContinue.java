/*
 * Carries a process id, application id, client number and process type, with the extended
 * properties passed to the RequestObject parent. Two of these values are typed as numbers rather
 * than strings.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditDocumentsContinue extends RequestObject implements Serializable {

    /**
     * Held as a Double, so Gson writes it as a JSON number with a fraction: a process id of 42
     * goes out as 42.0. RequestPendingCreditContinueOffer sends the same ProcessId key as a String
     * instead.
     */
    @SerializedName("ProcessId")
    private Double processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * An Integer rather than a String, so the key carries a bare JSON number such as 3. A null
     * here is written only if the Gson instance is set to serialize nulls.
     */
    @SerializedName("ProcessType")
    private Integer processType;

    public RequestPendingCreditDocumentsContinue(List<ExtendedPropertie> extendedProperties, Double processId,
                                                 String applicationId, String clientNumber, Integer processType) {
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

    public Double getProcessId() {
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

    public void setProcessId(Double processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
