/*
 * Request body carrying a process id and a ComplianceDto, written under the same JSON keys as
 * RequestInvestmentComplianceSave.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;

public class RequestInvestmentComplianceSaveV2 extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ProcessId")
    private Integer ProcessId;

    @Expose
    @SerializedName("Compliance")
    private ComplianceDto Compliance;

    /**
     * Takes the compliance data before the process id, the reverse of
     * RequestInvestmentComplianceSave's constructor. Extended properties go to RequestObject.
     */
    public RequestInvestmentComplianceSaveV2(List<ExtendedPropertie> extendedProperties, ComplianceDto Compliance, Integer processId) {
        super(extendedProperties);
        this.Compliance = Compliance;
        this.ProcessId = processId;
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
}
