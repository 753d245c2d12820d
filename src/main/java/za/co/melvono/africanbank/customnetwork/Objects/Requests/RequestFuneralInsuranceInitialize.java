/*
 * Holds the process, application, branch, document and client values sent as one request body. The
 * constructor passes the extended-property list to RequestObject and stores every other argument
 * unchanged, and the getters and setters later read or replace those same fields. Each field is
 * written to JSON under the key in its SerializedName annotation. Renaming a Java field or
 * accessor therefore leaves the wire format as it is, but editing an annotation changes it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralInsuranceInitialize extends RequestObject implements Serializable {

    @SerializedName("ProcessApplicationId")
    private String ProcessApplicationId;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    /**
     * Boxed Integer and Boolean types let ProcessId and IsProcessClosed stay null when no value is
     * supplied, unlike int and boolean, which would default to 0 and false.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("IsProcessClosed")
    private Boolean IsProcessClosed;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @SerializedName("CurrentProcessStep")
    private String CurrentProcessStep;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ClientName")
    private String ClientName;

    /**
     * Arguments are stored as given with no checks, so null, empty or duplicate identifiers pass
     * through unchanged.
     */
    public RequestFuneralInsuranceInitialize(List<ExtendedPropertie> lExtendedProperties,
                                             String ProcessApplicationId,
                                             String ApplicationId,
                                             Integer ProcessId,
                                             String Branch,
                                             Boolean IsProcessClosed,
                                             String DocumentNumber,
                                             String CurrentProcessStep,
                                             String ClientNumber,
                                             String ClientName) {
        // Java requires the superclass constructor to run before any field assignment, so the
        // extended properties are handed over first.
        super(lExtendedProperties);
        this.ProcessApplicationId = ProcessApplicationId;
        this.ApplicationId = ApplicationId;
        this.ProcessId = ProcessId;
        this.Branch = Branch;
        this.IsProcessClosed = IsProcessClosed;
        this.DocumentNumber = DocumentNumber;
        this.CurrentProcessStep = CurrentProcessStep;
        this.ClientNumber = ClientNumber;
        this.ClientName = ClientName;
    }

    public String getApplicationId() {
        return ApplicationId;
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

    public String getCurrentProcessStep() {
        return CurrentProcessStep;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getProcessApplicationId() {
        return ProcessApplicationId;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    /**
     * Returns the boxed flag, which is null if none was passed in or set; assigning that result to
     * a primitive boolean throws NullPointerException.
     */
    public Boolean isProcessClosed() {
        return IsProcessClosed;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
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

    public void setCurrentProcessStep(String currentProcessStep) {
        CurrentProcessStep = currentProcessStep;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setProcessApplicationId(String processApplicationId) {
        ProcessApplicationId = processApplicationId;
    }

    /**
     * Named without the Is prefix, yet it writes the field that serializes under the
     * IsProcessClosed key, because the JSON key comes from the annotation and not from the
     * accessor name.
     */
    public void setProcessClosed(Boolean processClosed) {
        IsProcessClosed = processClosed;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

}
