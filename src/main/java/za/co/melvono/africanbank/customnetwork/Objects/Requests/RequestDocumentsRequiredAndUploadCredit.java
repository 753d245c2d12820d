/*
 * Its fields, JSON keys and types match RequestDocumentsRequiredAndUpload exactly, so both classes
 * produce the same JSON shape for the same values. The extended properties list goes to the
 * RequestObject constructor. The other five arguments are stored in the order they are passed.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocumentsRequiredAndUploadCredit extends RequestObject implements Serializable {

    @SerializedName("PocketClientNumber")
    private String pocketClientNumber;
    @SerializedName("ProcessType")
    private Integer processType;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Process type and process id are boxed Integers, so callers can pass null. The three
     * identifiers beside them stay strings, so a client number made of digits is still sent
     * quoted.
     */
    public RequestDocumentsRequiredAndUploadCredit(java.util.List<ExtendedPropertie> extendedPropertie, String pocketClientNumber, Integer processType, Integer processId, String clientNumber, String applicationId) {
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
        // Unboxing this into an int throws NullPointerException when no process id was set.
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
