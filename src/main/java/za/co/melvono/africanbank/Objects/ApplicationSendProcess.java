/*
 * Carries a client number, an application ID and a status as strings under the JSON keys named in
 * the annotations. The constructor sets all three, and plain setters replace them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike ApplicationProcess, this class is not Serializable and has no no-argument constructor, so
 * all three values must be supplied together.
 */
public class ApplicationSendProcess {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("Status")
    private String status;

    public ApplicationSendProcess(String clientNumber, String applicationID, String status) {
        this.clientNumber = clientNumber;
        this.applicationID = applicationID;
        this.status = status;
    }


    public String getApplicationID() {
        return applicationID;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
