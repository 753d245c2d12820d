/*
 * Describes one application for tracking: who applied, the document and branch details, the
 * product and process it belongs to, and identifiers for the application itself. The constructor
 * stores all thirteen values as given, and the getters and setters only read and replace them.
 * Gson writes each value under its annotated key. No extended-property list is taken;
 * RequestObject's no-argument constructor is relied on instead.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestApplicationTracker extends RequestObject implements Serializable {

    /**
     * Numeric fields are boxed, so each may be null, and a null one is then omitted from the JSON
     * under Gson's defaults.
     */
    @SerializedName("ApplicationValue")
    private Integer ApplicationValue;
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("ClientName")
    private String ClientName;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ApplicationType")
    private String ApplicationType;

    /**
     * ContinueUrl is plain text here; nothing checks that it is a well-formed URL.
     */
    @SerializedName("ContinueUrl")
    private String ContinueUrl;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @SerializedName("ExternalReference")
    private String ExternalReference;
    @SerializedName("OriginationBranch")
    private String OriginationBranch;
    /**
     * ProcessId is a Double while ProcessType is an Integer, and Gson writes a Double with a
     * fractional part, so a process id of 42 is sent as 42.0.
     */
    @SerializedName("ProcessId")
    private Double ProcessId;
    @SerializedName("ProcessType")
    private Integer ProcessType;
    @SerializedName("ProductType")
    private String ProductType;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Ten of the thirteen parameters are Strings, including the run applicationType, productType,
     * continueUrl, clientName, documentNumber, so swapped arguments there compile and end up under
     * the wrong keys.
     */
    public RequestApplicationTracker(String applicationType, String productType, String continueUrl,
                                     String clientName, String documentNumber, Integer applicationValue,
                                     String externalReference, String branch, String originationBranch,
                                     Integer processType, String clientNumber, String applicationId, Double processId) {

        // Without an explicit super call, RequestObject's no-argument constructor runs before
        // these assignments.
        this.ApplicationType = applicationType;
        this.ProductType = productType;
        this.ContinueUrl = continueUrl;
        this.ClientName = clientName;
        this.DocumentNumber = documentNumber;
        this.ApplicationValue = applicationValue;
        this.ExternalReference = externalReference;
        this.Branch = branch;
        this.OriginationBranch = originationBranch;
        this.ProcessType = processType;
        this.ClientNumber = clientNumber;
        this.ApplicationId = applicationId;
        this.ProcessId = processId;

    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getApplicationType() {
        return ApplicationType;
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

    public String getContinueUrl() {
        return ContinueUrl;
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

    public String getProductType() {
        return ProductType;
    }

    /**
     * Setters store the value without checks, and passing null removes the key from Gson's default
     * output.
     */
    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setApplicationType(String applicationType) {
        ApplicationType = applicationType;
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

    public void setContinueUrl(String continueUrl) {
        ContinueUrl = continueUrl;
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

    public void setProductType(String productType) {
        ProductType = productType;
    }

}
