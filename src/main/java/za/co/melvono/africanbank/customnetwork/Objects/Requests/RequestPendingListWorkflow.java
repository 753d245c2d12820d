/*
 * Carries the details of a pending application workflow for a list-workflow request, in fields
 * that Gson writes as JSON under their @SerializedName keys. A caller sets them through the
 * constructor or the setters, and the getters return them unchanged; the parent RequestObject gets
 * only the extended-property list. The field set matches the cancel request without ProductType
 * and ApplicationType. However, ProcessId and ProcessType have different Java types here, which
 * changes how Gson writes them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingListWorkflow extends RequestObject implements Serializable {

    /**
     * ProcessId and ProcessType are Strings in this class, so they are written as JSON strings.
     * The cancel and remove requests send the same keys as numbers, so reusing a value across them
     * requires a conversion.
     */
    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private String processType;

    @SerializedName("OriginationBranch")
    private String originationBranch;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;

    /**
     * ApplicationValue is the only Integer field, so it is the only value written as a JSON
     * number. It is also the only one where a null check matters when unboxing.
     */
    @SerializedName("ApplicationValue")
    private Integer applicationValue;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ClientName")
    private String clientName;

    /**
     * ContinueUrl is sent as an ordinary string, with no parsing or encoding in this class.
     */
    @SerializedName("ContinueUrl")
    private String continueUrl;

    /**
     * Every parameter except applicationValue is a String, so a misordered argument compiles.
     * After the parent receives the extended properties, the eleven field values are stored as
     * given.
     */
    public RequestPendingListWorkflow(List<ExtendedPropertie> extendedProperties, String processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, Integer applicationValue, String documentNumber, String clientName, String continueUrl) {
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
    }

    public String getApplicationId() {
        return applicationId;
    }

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

    /**
     * This getter returns a String, unlike the Integer getter of the cancel request, so code
     * written against one will not compile against the other without conversion.
     */
    public String getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    /**
     * Each setter replaces one field without checks; the values present at serialization time are
     * the ones sent.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
