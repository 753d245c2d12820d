/*
 * Wraps a client number, an application id and a status into one JSON request on top of the
 * RequestObject superclass, which receives the extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralCancelApp extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * The key spells ID in capitals, unlike the ApplicationId key in the sibling requests; Gson
     * writes exactly this string, so editing the annotation changes what the server receives.
     */
    @SerializedName("ApplicationID")
    private String applicationID;
    @SerializedName("Status")
    private String status;

    /**
     * The parameters id and statusVal land in applicationID and status. Nothing is validated, so
     * null or empty values are stored and sent as given.
     */
    public RequestFuneralCancelApp(List<ExtendedPropertie> extendedProperties, String clientNumber, String id, String statusVal) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.applicationID = id;
        this.status = statusVal;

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
