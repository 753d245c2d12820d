/*
 * Request body for fetching financial details, carrying a client number and an application
 * identifier plus the extended properties handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditFinancialDetails extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * Stores both identifiers as given without checking them; under Gson's default settings, a
     * null identifier is simply left out of the JSON.
     */
    public RequestCreditFinancialDetails(List<ExtendedPropertie> extendedProperties, String clientNumber, String applicationId) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
