/*
 * Wraps one application identifier as a request body, passing the extended properties to
 * RequestObject and writing the identifier under the ApplicationId JSON key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralInsuranceSummary extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * A null or empty ApplicationId is stored as given, with no check made here.
     */
    public RequestFuneralInsuranceSummary(List<ExtendedPropertie> lExtendedProperties,
                                          String ApplicationId) {
        super(lExtendedProperties);
        this.ApplicationId = ApplicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

}
