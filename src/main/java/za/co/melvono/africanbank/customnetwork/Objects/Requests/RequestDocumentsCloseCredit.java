/*
 * Collects ten String values, from process and application ids to branch, reference, document
 * number and client name, into one request that Gson serializes under the annotated keys. The
 * constructor forwards the extended properties to RequestObject and stores each value unchanged.
 * Every field then has a plain getter and setter and no other logic. Since every value is text,
 * numeric values such as the application value reach the JSON as strings, exactly as the caller
 * formatted them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDocumentsCloseCredit extends RequestObject implements Serializable {

    /**
     * Unlike the Integer ProcessId in RequestDetailsUserClose, this is a String, so this class
     * sends a value such as "42" as a JSON string rather than as the number 42.
     */
    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("ProcessType")
    private String processType;

    /**
     * OriginationBranch and Branch are separate keys, and the constructor takes originationBranch
     * before branch. Both are Strings, so swapping them compiles but sends each value under the
     * other key.
     */
    @SerializedName("OriginationBranch")
    private String originationBranch;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;

    /**
     * This is text, not a number type, so no rounding or scale is applied; a value like "1500.00"
     * goes out exactly as given.
     */
    @SerializedName("ApplicationValue")
    private String applicationValue;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ClientName")
    private String clientName;


    /**
     * Ten String parameters follow the extended properties. Their order matches the field
     * declarations, and that order is the only guard against mixing them up.
     */
    public RequestDocumentsCloseCredit(List<ExtendedPropertie> extendedProperties, String processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, String applicationValue, String documentNumber, String clientName) {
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
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationValue() {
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

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getOriginationBranch() {
        return originationBranch;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationValue(String applicationValue) {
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
