/*
 * Request body carrying one process id, which Gson writes under the key ProcessId. The field is
 * public and is also reachable through the getter and setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestWrapupSkip extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    public Integer ProcessId;

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer ProcessId) {
        this.ProcessId = ProcessId;
    }

    /**
     * No extended properties are passed here, so the implicit super() call runs RequestObject's
     * no-argument constructor.
     */
    public RequestInvestWrapupSkip( Integer ProcessId) {

        this.ProcessId = ProcessId;
    }

    public RequestInvestWrapupSkip(List<ExtendedPropertie> extendedProperties, Integer ProcessId) {
        super(extendedProperties);
        this.ProcessId = ProcessId;
    }

}
