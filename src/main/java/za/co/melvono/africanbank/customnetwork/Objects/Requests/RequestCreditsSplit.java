/*
 * Carries only an application id for a credits split request; the extended properties pass
 * straight to the RequestObject constructor and the id is stored as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsSplit extends RequestObject implements Serializable {

    /**
     * Serialized under the key ApplicationId; with Gson's default settings a null id is left out
     * of the JSON.
     */
    @SerializedName("ApplicationId")
    private String ApplicationId;

    public RequestCreditsSplit(List<ExtendedPropertie> extendedProperties, String applicationId) {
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
