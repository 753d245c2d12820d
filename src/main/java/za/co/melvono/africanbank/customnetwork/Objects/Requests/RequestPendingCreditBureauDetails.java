/*
 * Sends one application id, under the key ApplicationID, to fetch bureau details; extended
 * properties go to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Bureau details of one pending credit application.
 */
public class RequestPendingCreditBureauDetails extends RequestObject implements Serializable {

    /**
     * A String id with no check, so null or empty values are not rejected here.
     */
    @SerializedName("ApplicationID")
    private String ApplicationID;

    public RequestPendingCreditBureauDetails(List<ExtendedPropertie> extendedProperties, String applicationID) {
        super(extendedProperties);
        ApplicationID = applicationID;
    }
}
