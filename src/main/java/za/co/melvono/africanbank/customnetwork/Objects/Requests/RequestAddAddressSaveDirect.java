/*
 * Wraps one client address, a client number and a process id for an address-save request that Gson
 * serializes under the annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CoreClientAddress;

public class RequestAddAddressSaveDirect extends RequestObject implements Serializable {

    @SerializedName("Addresses")
    public CoreClientAddress Addresses;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    /**
     * This is a boxed Integer, so the id may be null; under Gson's default settings a null id is
     * dropped from the JSON.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    /**
     * With no explicit super call, this constructor runs RequestObject's no-argument constructor,
     * so no extended-property list is supplied; use the four-argument constructor below when one
     * is needed.
     */
    public RequestAddAddressSaveDirect(String clientNumber, CoreClientAddress addresses, Integer processId) {

        ClientNumber = clientNumber;
        Addresses = addresses;
        ProcessId = processId;

    }

    public CoreClientAddress getAddresses() {
        return Addresses;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setAddresses(CoreClientAddress addresses) {
        Addresses = addresses;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }


    /**
     * Sets the same fields as the constructor above, but also passes the extended-property list to
     * RequestObject.
     */
    public RequestAddAddressSaveDirect(List<ExtendedPropertie> extendedPropertie, String clientNumber, CoreClientAddress addresses, Integer processId) {
        super(extendedPropertie);
        this.ClientNumber = clientNumber;
        this.Addresses = addresses;
        this.ProcessId = processId;
    }
}
