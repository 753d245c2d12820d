/*
 * Sends one application id under the JSON key ApllicationId, spelled as shown, next to
 * RequestObject's extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsAplicationSelectedOffer extends RequestObject implements Serializable {

    @SerializedName("ApllicationId")
    private String applicationId;

    public RequestCreditsAplicationSelectedOffer(List<ExtendedPropertie> extendedProperties, String applicationId) {
        super(extendedProperties);
        this.applicationId = applicationId;
    }

    public String getApllicationId() {
        return applicationId;
    }

    public void setApllicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
