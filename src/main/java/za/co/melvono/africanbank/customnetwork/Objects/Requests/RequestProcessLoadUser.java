/*
 * Carries a process id and a client number, which Gson writes as ProcessId and ClientNumber. The
 * fields are public and also have getters and setters, all reading and writing the same values.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestProcessLoadUser extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    public Integer ProcessId;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    /**
     * Implicitly calls RequestObject's no-argument constructor, while the other constructor passes
     * extended properties up instead. processId comes first in both constructors.
     */
    public RequestProcessLoadUser(Integer processId, String clientNumber) {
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

    public RequestProcessLoadUser(List<ExtendedPropertie> extendedProperties, Integer processId, String clientNumber) {
        super(extendedProperties);
        ProcessId = processId;
        ClientNumber = clientNumber;
    }
}
