/*
 * Carries one application's ID to the mandates call, beside the extended properties that
 * RequestObject holds.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Request for the debit-order mandates of one application.
 */
public class RequestAccountMandates extends RequestObject implements Serializable {

    /**
     * Gson writes this field under the ApplicationID key in the request body.
     */
    @SerializedName("ApplicationID")
    private String ApplicationID;

    public RequestAccountMandates(List<ExtendedPropertie> extendedProperties, String applicationID) {
        super(extendedProperties);
        ApplicationID = applicationID;
    }
}
