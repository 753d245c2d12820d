/*
 * Holds a single application id, which Gson writes under the key ApplicationID.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestCreditsBankDetails extends RequestObject implements Serializable {

    @SerializedName("ApplicationID")
    private String ApplicationID;

    /**
     * Unlike the other requests here, it passes no extended properties, so the implicit super()
     * call relies on RequestObject's no-argument constructor.
     */
    public RequestCreditsBankDetails(String ApplicationID) {
        this.ApplicationID = ApplicationID;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String ApplicationID) {
        this.ApplicationID = ApplicationID;
    }
}
