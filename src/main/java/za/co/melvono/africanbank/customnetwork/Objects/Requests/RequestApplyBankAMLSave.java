/*
 * Holds the body of a save request carrying an application's source of funds and expected monthly
 * deposit, together with its identifiers, workflow status, origin and a cancel flag. Callers build
 * it with the constructor, which hands the extended properties to RequestObject. They may then
 * change fields with the setters before Gson turns the object into JSON, using each
 * @SerializedName value as the key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can be written with Java serialization; every field
 * declared here is a String, Integer or Boolean, and all of these are serializable.
 */
public class RequestApplyBankAMLSave extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;


    @SerializedName("WorkflowStatus")
    private String workflowStatus;

    @SerializedName("Origin")
    private String origin;

    @SerializedName("PrimeAccountNumber")
    private String primeAccountNumber;

    /**
     * Boxed Integer rather than int, so the field can stay null when no id is given instead of
     * defaulting to zero.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("IsCancel")
    private Boolean isCancel;

    /**
     * Both this value and ExpectedMonthlyDeposit are plain Strings, so an amount goes out as JSON
     * text exactly as the caller formatted it, with no numeric check here.
     */
    @SerializedName("SourceOfFunds")
    private String sourceOfFunds;

    @SerializedName("ExpectedMonthlyDeposit")
    private String expectedMonthlyDeposit;

    /**
     * Passes extendedProperties to RequestObject first, as Java requires, then copies each
     * argument as given with no checks, so a null argument stays null.
     */
    public RequestApplyBankAMLSave(List<ExtendedPropertie> extendedProperties, String applicationId, String clientNumber, String workflowStatus, String origin, String primeAccountNumber, Integer processId, Boolean isCancel, String sourceOfFunds, String expectedMonthlyDeposit
    ) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.workflowStatus = workflowStatus;
        this.origin = origin;
        this.primeAccountNumber = primeAccountNumber;
        this.processId = processId;
        this.isCancel = isCancel;
        this.sourceOfFunds = sourceOfFunds;
        this.expectedMonthlyDeposit = expectedMonthlyDeposit;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Named getCancel, not getIsCancel; Gson reads the isCancel field directly, so accessor names
     * have no effect on the IsCancel key.
     */
    public Boolean getCancel() {
        return isCancel;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getExpectedMonthlyDeposit() {
        return expectedMonthlyDeposit;
    }


    public String getOrigin() {
        return origin;
    }

    public String getPrimeAccountNumber() {
        return primeAccountNumber;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getSourceOfFunds() {
        return sourceOfFunds;
    }

    public String getWorkflowStatus() {
        return workflowStatus;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setExpectedMonthlyDeposit(String expectedMonthlyDeposit) {
        this.expectedMonthlyDeposit = expectedMonthlyDeposit;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPrimeAccountNumber(String primeAccountNumber) {
        this.primeAccountNumber = primeAccountNumber;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setSourceOfFunds(String sourceOfFunds) {
        this.sourceOfFunds = sourceOfFunds;
    }

    public void setWorkflowStatus(String workflowStatus) {
        this.workflowStatus = workflowStatus;
    }
}
