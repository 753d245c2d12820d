/*
 * Wraps one application id, sent under the JSON key ApplicationID, together with the extended
 * properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditPreComplianceQuestions extends RequestObject implements Serializable {

    @SerializedName("ApplicationID")
    private String ApplicationID;

    /**
     * The parameter is the lower-case applicationID while the field is ApplicationID, so the
     * assignment needs no this prefix to tell them apart.
     */
    public RequestCreditPreComplianceQuestions(List<ExtendedPropertie> extendedProperties, String applicationID) {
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
