/*
 * Carries the four identifiers for an ongoing check, all as Strings: process id, application id,
 * client number and process type. The constructor passes extended properties to RequestObject, and
 * Gson writes each field under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankOngoingCheck extends RequestObject implements Serializable {

    /**
     * ProcessId is a String here, so it is sent as JSON text. Requests such as
     * RequestApplyBankLoad hold the same key as an Integer, so a numeric id must be converted
     * before it is passed in, for example with String.valueOf(42) giving "42".
     */
    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private String processType;

    public RequestApplyBankOngoingCheck(List<ExtendedPropertie> extendedProperties, String processId, String applicationId, String clientNumber, String processType
    ) {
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

    public String getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
