/*
 * Bundles three nested objects (ComplianceDto, ComplianceAMLDto and ClientAddressDto) with a
 * process id into one request body. The constructor passes extended properties to RequestObject,
 * and Gson writes each nested object as a JSON object under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ClientAddressDto;
import za.co.melvono.africanbank.Objects.ComplianceAMLDto;
import za.co.melvono.africanbank.Objects.ComplianceDto;

/**
 * Because this class implements Serializable, Java serialization of an instance also needs any
 * non-null ComplianceDto, ComplianceAMLDto or ClientAddressDto field to be serializable; otherwise
 * writing it throws NotSerializableException.
 */
public class RequestApplyBankSaveForLate extends RequestObject implements Serializable {
    @SerializedName("Compliance")
    private ComplianceDto complianceDto;

    @SerializedName("ComplianceAML")
    private ComplianceAMLDto complianceAMLDto;

    @SerializedName("ClientAddress")
    private ClientAddressDto clientAddressDto;

    @SerializedName("ProcessId")
    private Integer processId;

    /**
     * Keeps references to the passed objects rather than copies, so later changes to them show up
     * in this request; any of them may be null.
     */
    public RequestApplyBankSaveForLate(List<ExtendedPropertie> extendedProperties, ComplianceDto complianceDto, ComplianceAMLDto complianceAMLDto, ClientAddressDto clientAddressDto, Integer processId
    ) {
        super(extendedProperties);
        this.complianceDto = complianceDto;
        this.complianceAMLDto = complianceAMLDto;
        this.clientAddressDto = clientAddressDto;
        this.processId = processId;
    }

    public ClientAddressDto getClientAddressDto() {
        return clientAddressDto;
    }

    public ComplianceAMLDto getComplianceAMLDto() {
        return complianceAMLDto;
    }

    public ComplianceDto getComplianceDto() {
        return complianceDto;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setClientAddressDto(ClientAddressDto clientAddressDto) {
        this.clientAddressDto = clientAddressDto;
    }

    public void setComplianceAMLDto(ComplianceAMLDto complianceAMLDto) {
        this.complianceAMLDto = complianceAMLDto;
    }

    public void setComplianceDto(ComplianceDto complianceDto) {
        this.complianceDto = complianceDto;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
