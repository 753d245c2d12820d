/*
 * Sends an application ID with a credit-life flag under the keys WithCreditLife and ApplicationId,
 * plus the extended properties passed to RequestObject. The constructor stores both values, and
 * the accessors read and overwrite them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditWrapupContracts extends RequestObject implements Serializable {
    /**
     * A primitive boolean, so it is never null and is always written as true or false. The
     * capitalized field names do not affect the JSON keys, which come from the annotations.
     */
    @SerializedName("WithCreditLife")
    private boolean WithCreditLife;
    @SerializedName("ApplicationId")
    private String ApplicationId;

    public RequestPendingCreditWrapupContracts(List<ExtendedPropertie> extendedProperties,
                                               boolean withCreditLife,
                                               String applicationId) {
        super(extendedProperties);
        WithCreditLife = withCreditLife;
        ApplicationId = applicationId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    /**
     * Named get rather than is; Gson reads the field directly, so the getter name does not change
     * serialization.
     */
    public boolean getWithCreditLife() {
        return WithCreditLife;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setWithCreditLife(boolean withCreditLife) {
        WithCreditLife = withCreditLife;
    }
}
