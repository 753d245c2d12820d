/*
 * Asks for queues for one process, sending only a process id that Gson writes under the key
 * ProcessId.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserGetQueues extends RequestObject implements Serializable {

    /**
     * Held as a String, so it goes out as a JSON string, for example "7" rather than 7.
     */
    @SerializedName("ProcessId")
    private String ProcessId;

    public RequestPocketsUserGetQueues(String processId) {
        ProcessId = processId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }
    /**
     * Same as the one-argument form, but it first passes the extended properties list up to
     * RequestObject.
     */
    public RequestPocketsUserGetQueues(List<ExtendedPropertie> extendedProperties, String processId) {
        super(extendedProperties);
        ProcessId = processId;
    }

}
