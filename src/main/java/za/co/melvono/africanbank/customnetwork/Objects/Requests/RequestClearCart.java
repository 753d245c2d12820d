/*
 * Wraps a single application id for a clear-cart request, passing the extended properties to
 * RequestObject and exposing the id through a getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestClearCart extends RequestObject implements Serializable {
    /**
     * Sent under the JSON key ApplicationId; a null id is left out of the output under Gson's
     * default settings.
     */
    @SerializedName("ApplicationId")
    private String ApplicationId;

    public RequestClearCart(List<ExtendedPropertie> extendedProperties, String applicationId) {
        super(extendedProperties);
        ApplicationId = applicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }
}
