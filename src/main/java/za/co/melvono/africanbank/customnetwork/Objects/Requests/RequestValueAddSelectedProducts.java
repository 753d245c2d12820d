/*
 * Sends an application id with a WithCreditLife choice, plus the extended properties passed to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValueAddSelectedProducts extends RequestObject implements Serializable {

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the caller makes no
     * choice; unboxing it, as in if (getWithCreditLife()), throws NullPointerException when it is
     * null.
     */
    @SerializedName("WithCreditLife")
    private Boolean WithCreditLife;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    public String getApplicationId() {
        return ApplicationId;
    }

    public Boolean getWithCreditLife() {
        return WithCreditLife;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setWithCreditLife(Boolean withCreditLife) {
        WithCreditLife = withCreditLife;
    }

    public RequestValueAddSelectedProducts(List<ExtendedPropertie> extendedProperties, Boolean withCreditLife, String applicationId) {
        super(extendedProperties);
        this.WithCreditLife = withCreditLife;
        this.ApplicationId = applicationId;
    }
}
