/*
 * Request body for looking up a client's delivery address, holding the address type, client number
 * and process identifier as strings, plus the extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditGetDeliveryAddress extends RequestObject implements Serializable {

    /**
     * A free-form string: no set of allowed address types is enforced here, so whatever the caller
     * passes is sent unchanged.
     */
    @SerializedName("AddressType")
    private String addressType;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Held as a String, so its JSON value is a quoted string even when it looks numeric, for
     * example "42" rather than 42.
     */
    @SerializedName("ProcessId")
    private String processId;

    public RequestCreditGetDeliveryAddress(List<ExtendedPropertie> extendedProperties, String addressType, String clientNumber, String processId) {
        super(extendedProperties);
        this.addressType = addressType;
        this.clientNumber = clientNumber;
        this.processId = processId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getProcessId() {
        return processId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
