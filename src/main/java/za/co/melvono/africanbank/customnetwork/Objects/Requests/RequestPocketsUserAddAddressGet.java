/*
 * Holds an address type, a client number and a process id as a RequestObject body. The single
 * constructor sets all three and forwards the extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserAddAddressGet extends RequestObject implements Serializable {

    @SerializedName("AddressType")
    public String AddressType;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    /**
     * This is a boxed Integer, so null is possible. Gson by default omits a null here instead of
     * sending zero, and a non-null value goes out as a JSON number.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    /**
     * The argument order is address type, client number, then process id, matching the field
     * declaration order.
     */
    public RequestPocketsUserAddAddressGet(List<ExtendedPropertie> extendedProperties, String addressType, String clientNumber, Integer processId) {
        super(extendedProperties);
        AddressType = addressType;
        ClientNumber = clientNumber;
        ProcessId = processId;
    }

    public String getAddressType() {
        return AddressType;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
