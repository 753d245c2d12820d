/*
 * Sends one application id under the JSON key ApplicationId, with the extended properties passed
 * on to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsIndicativeOfferMoveBack extends RequestObject implements Serializable {
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Stores the id as given. Under Gson's default settings a null id is left out of the JSON, so
     * the request then carries only the extended properties.
     */
    public RequestCreditsIndicativeOfferMoveBack(List<ExtendedPropertie> extendedProperties, String ApplicationId) {
        super(extendedProperties);
        this.ApplicationId = ApplicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }
}
