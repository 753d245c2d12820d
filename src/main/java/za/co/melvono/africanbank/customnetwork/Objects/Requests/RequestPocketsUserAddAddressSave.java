/*
 * Pairs a client number with one CoreClientAddress as a RequestObject body, built with or without
 * extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClientAddress;

public class RequestPocketsUserAddAddressSave extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    public String ClientNumber;

    /**
     * Despite the plural key, this holds a single CoreClientAddress, so Gson writes a JSON object
     * here, not an array.
     */
    @SerializedName("Addresses")
    public CoreClientAddress Addresses;

    public CoreClientAddress getAddresses() {
        return Addresses;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setAddresses(CoreClientAddress addresses) {
        Addresses = addresses;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    /**
     * RequestObject's no-argument constructor runs implicitly, so this form sets no extended
     * properties.
     */
    public RequestPocketsUserAddAddressSave(String clientNumber, CoreClientAddress address) {
        ClientNumber = clientNumber;
        Addresses = address;
    }

    public RequestPocketsUserAddAddressSave(List<ExtendedPropertie> extendedProperties, String clientNumber, CoreClientAddress addresses) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        Addresses = addresses;
    }
}
