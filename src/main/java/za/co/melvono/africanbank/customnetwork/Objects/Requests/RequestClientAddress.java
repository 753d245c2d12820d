package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Address of the client of the given address type, such as "PHY" for the physical
 * address.
 */
public class RequestClientAddress extends RequestObject implements Serializable {

    /**
     * Sent as given; nothing here restricts it to known type codes.
     */
    @SerializedName("AddressType")
    private String AddressType;

    /**
     * The address type is the only value sent besides the extended properties.
     */
    public RequestClientAddress(List<ExtendedPropertie> extendedProperties, String addressType) {
        super(extendedProperties);
        AddressType = addressType;
    }
}
