/*
 * Carries a client number and an application id, which Gson writes as ClientNumber and
 * ApplicationId.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestProcessesInsuranceFuneralSummary extends RequestObject implements Serializable {
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * The parameter names match the fields, so this. is needed to assign them; without it each
     * parameter would just be assigned to itself. This form relies on RequestObject's no-argument
     * constructor.
     */
    public RequestProcessesInsuranceFuneralSummary(String ClientNumber, String ApplicationId) {
        this.ClientNumber = ClientNumber;
        this.ApplicationId = ApplicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setClientNumber(String ClientNumber) {
        this.ClientNumber = ClientNumber;
    }

    /**
     * Same as above, but it first passes the extended properties list up to RequestObject.
     * clientNumber still comes before applicationId.
     */
    public RequestProcessesInsuranceFuneralSummary(List<ExtendedPropertie> extendedProperties, String ClientNumber, String ApplicationId) {
        super(extendedProperties);
        this.ClientNumber = ClientNumber;
        this.ApplicationId = ApplicationId;
    }
}
