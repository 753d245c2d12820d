/*
 * Sends a client number and an application ID under the keys ClientNumber and ApplicationId, with
 * the extended properties passed to RequestObject. The constructor stores both strings unchanged,
 * and the accessors read and overwrite them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingEmploymentDetailsGet extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * The client number comes before the application ID here, the reverse of the field order in
     * RequestPendingCreditRetrieve. Both are Strings, so swapped arguments still compile.
     */
    public RequestPendingEmploymentDetailsGet(List<ExtendedPropertie> extendedProperties, String clientNumber, String applicationId) {
        super(extendedProperties);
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
