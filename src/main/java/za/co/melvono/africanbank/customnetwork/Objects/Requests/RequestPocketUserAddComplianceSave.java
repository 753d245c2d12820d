/*
 * Wraps one ComplianceDto and a process id as a RequestObject body. One constructor forwards
 * extended properties to RequestObject and the other does not.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;

public class RequestPocketUserAddComplianceSave extends RequestObject implements Serializable {

    @SerializedName("Compliance")
    private ComplianceDto Compliance;
    /**
     * This is a boxed Integer, so it may be null. Gson by default leaves null fields out of the
     * JSON rather than writing a zero.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    /**
     * RequestObject's no-argument constructor runs implicitly here, so the extended properties
     * that the other constructor forwards are not set.
     */
    public RequestPocketUserAddComplianceSave(ComplianceDto compliance, Integer processId) {
        Compliance = compliance;
        ProcessId = processId;
    }

    public ComplianceDto getCompliance() {
        return Compliance;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setCompliance(ComplianceDto compliance) {
        Compliance = compliance;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public RequestPocketUserAddComplianceSave(List<ExtendedPropertie> extendedProperties, ComplianceDto compliance, Integer processId) {
        super(extendedProperties);
        Compliance = compliance;
        ProcessId = processId;
    }


}
