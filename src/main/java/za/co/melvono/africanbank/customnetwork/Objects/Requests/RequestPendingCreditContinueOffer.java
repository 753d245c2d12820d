/*
 * Holds the ten string values sent to continue a pending credit offer, along with the
 * extended-property list handed to the RequestObject parent. Gson reads the fields directly, so
 * each @SerializedName annotation, not the getter or setter name, sets the JSON key a value is
 * written under. The constructor fills the object once, and the setters can change it afterwards,
 * before it is serialized. It holds no logic of its own.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditContinueOffer extends RequestObject implements Serializable {

    /**
     * Every identifier, including ProcessId and ApplicationValue, is kept as a String, so the
     * caller's text is written as a JSON string: a value of 12 goes out as "12", not as a number.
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

    @SerializedName("ApplicationValue")
    private String applicationValue;

    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ClientName")
    private String clientName;

    /**
     * All ten values after the list are Strings in one long row, so passing two of them in the
     * wrong order still compiles. Keep the order processId, applicationId, clientNumber,
     * processType, originationBranch, branch, externalReference, applicationValue, documentNumber,
     * clientName.
     */
    public RequestPendingCreditContinueOffer(List<ExtendedPropertie> extendedProperties, String processId,
                                             String applicationId, String clientNumber,
                                             String processType, String originationBranch, String branch,
                                             String externalReference, String applicationValue,
                                             String documentNumber, String clientName) {
        // The extended properties go only to the parent constructor; this class has no field of
        // its own for the list.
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

    /**
     * Each setter replaces one value in place with no checks, so a request built once can be
     * adjusted before it is sent, for example with a new process id.
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }
}
