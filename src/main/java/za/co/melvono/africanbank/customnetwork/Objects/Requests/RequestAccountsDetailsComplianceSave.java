/*
 * Pairs a process id with a ComplianceDto for a save request. Gson writes the DTO as a nested
 * object under "Compliance" and the id under "ProcessId".
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ComplianceDto;

public class RequestAccountsDetailsComplianceSave extends RequestObject implements Serializable {
    /**
     * Because this class implements Serializable, Java serialization of a request holding a
     * non-null DTO throws NotSerializableException if ComplianceDto does not itself implement
     * Serializable.
     */
    @SerializedName("Compliance")
    private ComplianceDto complianceDto;
    @SerializedName("ProcessId")
    private Integer processId;

    public RequestAccountsDetailsComplianceSave(List<ExtendedPropertie> extendedProperties, Integer processId, ComplianceDto complianceDto) {
        super(extendedProperties);
        this.processId = processId;
        this.complianceDto = complianceDto;
    }

    public ComplianceDto getComplianceDto() {
        return this.complianceDto;
    }

    public Integer getProcessId() {
        return this.processId;
    }

    public void setComplianceDto(ComplianceDto complianceDto) {
        this.complianceDto = complianceDto;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
