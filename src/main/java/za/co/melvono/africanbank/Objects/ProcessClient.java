/*
 * Bundles the four identifiers of a client process into one object that Gson turns into JSON under
 * the keys given by the annotations. Every value, including the process id and type, is a string
 * here.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other process types in this package, this class does not implement Serializable.
 */
public class ProcessClient {
    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("ProcessType")
    private String processType;

    /**
     * The parameter order starts with processId, which differs from the order the fields are
     * declared in. Check each argument's position when calling it.
     */
    public ProcessClient(String processId, String applicationId, String clientNumber, String processType) {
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
