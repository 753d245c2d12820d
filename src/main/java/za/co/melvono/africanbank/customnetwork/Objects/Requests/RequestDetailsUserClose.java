/*
 * Holds a process id and a client number for a request that Gson serializes under the annotated
 * keys. Both constructors set both fields. Only the one that takes extended properties passes them
 * to RequestObject; the other relies on RequestObject's no-argument constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDetailsUserClose extends RequestObject implements Serializable {

    /**
     * This field is public and capitalised, so callers can assign ProcessId directly. As a boxed
     * Integer it may be null.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    public RequestDetailsUserClose(Integer processId, String clientNumber) {
        ProcessId = processId;
        ClientNumber = clientNumber;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public RequestDetailsUserClose(List<ExtendedPropertie> extendedProperties, Integer processId, String clientNumber) {
        super(extendedProperties);
        ProcessId = processId;
        ClientNumber = clientNumber;
    }
}
