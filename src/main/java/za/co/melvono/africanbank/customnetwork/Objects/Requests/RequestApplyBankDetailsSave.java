/*
 * Wraps a ComplianceDto with a process id as the body of a details-save request. The constructor
 * passes extended properties to RequestObject, and Gson nests the compliance object under the
 * Compliance key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;

public class RequestApplyBankDetailsSave extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * Holds the caller's ComplianceDto reference, not a copy, so changes made to that object
     * before serialization appear in the request.
     */
    @SerializedName("Compliance")
    private ComplianceDto compliance;

    public RequestApplyBankDetailsSave(List<ExtendedPropertie> extendedProperties, Integer processId, ComplianceDto compliance
    ) {
        super(extendedProperties);
        this.processId = processId;
        this.compliance = compliance;
    }

    public ComplianceDto getCompliance() {
        return compliance;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setCompliance(ComplianceDto compliance) {
        this.compliance = compliance;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
