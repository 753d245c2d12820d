/*
 * Request body holding only an application identifier, plus the extended properties passed to the
 * RequestObject constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditEmploymentDetails extends RequestObject implements Serializable {

    /**
     * The key here is ApplicationID, while several sibling requests use ApplicationId; Gson
     * matches keys by exact text, so the spelling matters.
     */
    @SerializedName("ApplicationID")
    private String ApplicationID;

    public RequestCreditEmploymentDetails(List<ExtendedPropertie> extendedProperties, String applicationID) {
        super(extendedProperties);
        ApplicationID = applicationID;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }
}
