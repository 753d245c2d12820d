/*
 * Carries only a process id for a user process contracts request, plus the extended properties
 * handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestUserProcessContracts extends RequestObject implements Serializable {

    /**
     * Boxed Integer, so the constructor and the setter both accept a null process id without any
     * check.
     */
    @SerializedName("ProcessId")
    public Integer ProcessId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public RequestUserProcessContracts(List<ExtendedPropertie> extendedProperties, Integer processId) {
        super(extendedProperties);
        ProcessId = processId;
    }

}
