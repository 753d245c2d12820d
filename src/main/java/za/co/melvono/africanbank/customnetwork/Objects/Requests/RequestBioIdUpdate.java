/*
 * Request body carrying a client number and an application id, with the extended-property list
 * passed to RequestObject. Both are plain strings written under ApplicationId and ClientNumber.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBioIdUpdate extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * clientNumber comes before applicationId here. Both are Strings, so swapping them at a call
     * site compiles and sends each value under the other key.
     */
    public RequestBioIdUpdate(List<ExtendedPropertie> list, String clientNumber, String applicationId) {
        super(list);
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
