/*
 * Holds one application id that Gson serializes under "ApplicationId"; the constructor takes no
 * extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestDocAuthenticationMethod extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String ApplicationId;

    public RequestDocAuthenticationMethod(String applicationId) {
        ApplicationId = applicationId;
    }

    /**
     * Despite the consent-id name, this accessor pair reads and writes the ApplicationId field.
     */
    public String getConsentId() {
        return ApplicationId;
    }

    public void setConsentId(String consentId) {
        this.ApplicationId = consentId;
    }

}
