/*
 * Request body that sends a process id together with a ComplianceDto, under the JSON keys
 * ProcessId and Compliance.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;

public class RequestInvestmentComplianceSave extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    private Integer processId;

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public ComplianceDto getCompliance() {
        return compliance;
    }

    public void setCompliance(ComplianceDto compliance) {
        this.compliance = compliance;
    }

    /**
     * The value = "Compliance" form means the same as the plain form used on ProcessId. Declaring
     * the field below the accessors does not change its key.
     */
    @SerializedName(value = "Compliance")
    private ComplianceDto compliance;

    /**
     * Extended properties go to RequestObject. The process id comes before the compliance data,
     * the reverse of RequestInvestmentComplianceSaveV2's constructor.
     */
    public RequestInvestmentComplianceSave(
            List<ExtendedPropertie> extendedProperties, Integer processId, ComplianceDto compliance) {
        super(extendedProperties);
        this.processId = processId;
        this.compliance = compliance;
    }

}
