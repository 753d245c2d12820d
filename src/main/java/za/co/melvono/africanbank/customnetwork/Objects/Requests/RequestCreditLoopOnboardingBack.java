/*
 * Carries client, document and application details for a loop onboarding back request as a JSON
 * body. Its fields are public and also have getters and setters, so callers can assign them
 * directly, and both routes write the same field. Every value type is boxed, so any field may be
 * null. Each field carries @Expose alongside its key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditLoopOnboardingBack extends RequestObject implements Serializable {

    @Expose
    @SerializedName("ClientName")
    public String ClientName;
    @Expose
    @SerializedName("DocumentNumber")
    public String DocumentNumber;
    /**
     * Boxed Integer, as is ProcessType, so under Gson's default settings a null value is left out
     * of the JSON rather than sent as 0.
     */
    @Expose
    @SerializedName("ApplicationValue")
    public Integer ApplicationValue;
    @Expose
    @SerializedName("ExternalReference")
    public String ExternalReference;
    @Expose
    @SerializedName("Branch")
    public String Branch;
    @Expose
    @SerializedName("OriginationBranch")
    public String OriginationBranch;
    @Expose
    @SerializedName("ProcessType")
    public Integer ProcessType;
    @Expose
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @Expose
    @SerializedName("ApplicationId")
    public String ApplicationId;
    /**
     * Boxed Double: Gson writes a whole number held here with a decimal part, so a ProcessId of 42
     * goes out as 42.0, unlike the String ProcessId in RequestCreditGetDeliveryAddress.
     */
    @Expose
    @SerializedName("ProcessId")
    public Double ProcessId;

    /**
     * Passes the extended properties to RequestObject, then stores each argument as given; no
     * field is checked or defaulted.
     */
    public RequestCreditLoopOnboardingBack(List<ExtendedPropertie> extendedProperties, String clientName, String documentNumber, Integer applicationValue, String externalReference, String branch, String originationBranch, Integer processType, String clientNumber, String applicationId, Double processId) {
        super(extendedProperties);
        ClientName = clientName;
        DocumentNumber = documentNumber;
        ApplicationValue = applicationValue;
        ExternalReference = externalReference;
        Branch = branch;
        OriginationBranch = originationBranch;
        ProcessType = processType;
        ClientNumber = clientNumber;
        ApplicationId = applicationId;
        ProcessId = processId;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public Integer getApplicationValue() {
        return ApplicationValue;
    }

    public String getBranch() {
        return Branch;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getExternalReference() {
        return ExternalReference;
    }

    public String getOriginationBranch() {
        return OriginationBranch;
    }

    public Double getProcessId() {
        return ProcessId;
    }

    public Integer getProcessType() {
        return ProcessType;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setApplicationValue(Integer applicationValue) {
        ApplicationValue = applicationValue;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setExternalReference(String externalReference) {
        ExternalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        OriginationBranch = originationBranch;
    }

    public void setProcessId(Double processId) {
        ProcessId = processId;
    }

    public void setProcessType(Integer processType) {
        ProcessType = processType;
    }
}
