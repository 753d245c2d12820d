package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AcDetails;

/**
 * Request body for stopping a DebiCheck mandate: the mandate, as its update request carries it.
 */
public class RequestStopDebicheckMandates extends RequestObject implements Serializable {

    /**
     * The key is the singular AcDetail while the type is AcDetails. The annotation fixes the key,
     * so renaming either the field or the type leaves the body unchanged.
     */
    @SerializedName("AcDetail")
    private AcDetails AcDetail;

    public RequestStopDebicheckMandates(List<ExtendedPropertie> extendedProperties, AcDetails AcDetail) {
        super(extendedProperties);
        this.AcDetail = AcDetail;
    }
}
