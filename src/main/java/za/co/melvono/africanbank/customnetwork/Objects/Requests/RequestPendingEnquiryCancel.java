/*
 * Carries the identifying data of a pending application process that a caller wants to cancel,
 * ready for Gson to write as JSON under the @SerializedName keys. Values come in through the
 * thirteen-field constructor or the setters and go out unchanged through the getters. The parent
 * RequestObject receives only the extended-property list. Nothing is validated or derived here, so
 * nulls and empty strings pass straight through to the serialized body.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingEnquiryCancel extends RequestObject implements Serializable {

    /**
     * ProcessId and ProcessType are Integer here, so Gson writes them as JSON numbers. The
     * list-workflow and moveback requests hold the same keys as Strings, so a value moved between
     * these classes must be converted by the caller.
     */
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private Integer processType;

    @SerializedName("OriginationBranch")
    private String originationBranch;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;

    /**
     * Because ApplicationValue is an Integer, fractional values cannot be expressed. Under Gson's
     * default settings a null here is omitted from the JSON.
     */
    @SerializedName("ApplicationValue")
    private Integer applicationValue;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ClientName")
    private String clientName;

    /**
     * ContinueUrl is stored and sent as a plain string; this class does no URL parsing or
     * encoding.
     */
    @SerializedName("ContinueUrl")
    private String continueUrl;

    @SerializedName("ProductType")
    private String productType;

    @SerializedName("ApplicationType")
    private String applicationType;

    /**
     * Parameter order must match exactly. Ten of the thirteen field arguments are String, so
     * swapping branch and originationBranch, for example, compiles and sends each value under the
     * other's key. Only the three Integer positions are checked by the compiler.
     */
    public RequestPendingEnquiryCancel(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference, Integer applicationValue, String documentNumber, String clientName, String continueUrl, String productType, String applicationType) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        this.originationBranch = originationBranch;
        this.branch = branch;
        this.externalReference = externalReference;
        this.applicationValue = applicationValue;
        this.documentNumber = documentNumber;
        this.clientName = clientName;
        this.continueUrl = continueUrl;
        this.productType = productType;
        this.applicationType = applicationType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    /**
     * Returns null rather than zero when no value was supplied, so a caller that unboxes it needs
     * a null check first.
     */
    public Integer getApplicationValue() {
        return applicationValue;
    }

    public String getBranch() {
        return branch;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getContinueUrl() {
        return continueUrl;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getOriginationBranch() {
        return originationBranch;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Each setter replaces a single field without checks; only the state at serialization time
     * reaches the JSON body.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationValue(Integer applicationValue) {
        this.applicationValue = applicationValue;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setContinueUrl(String continueUrl) {
        this.continueUrl = continueUrl;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        this.originationBranch = originationBranch;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
