/*
 * Carries the same ten string values, under the same JSON keys, as
 * RequestPendingCreditContinueOffer, and passes the extended-property list to the RequestObject
 * parent. Unlike that class, its fields are public, so code can assign them directly as well as
 * through the setters. Gson serializes whatever the fields hold at the moment the request is
 * converted.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

 public class RequestPendingCreditDocumentsMoveNext extends RequestObject implements Serializable {
    /**
     * Because the fields are public, the setters are not the only way in: a direct assignment such
     * as request.processId = "7" changes the JSON just as setProcessId("7") would.
     */
    @SerializedName("ProcessId")
    public String processId;

    @SerializedName("ApplicationId")
    public String applicationId;

    @SerializedName("ClientNumber")
    public String clientNumber;

    @SerializedName("ProcessType")
    public String processType;

    @SerializedName("OriginationBranch")
    public String originationBranch;

    @SerializedName("Branch")
    public String branch;

    @SerializedName("ExternalReference")
    public String externalReference;

    @SerializedName("ApplicationValue")
    public String applicationValue;

    @SerializedName("DocumentNumber")
    public String documentNumber;

    @SerializedName("ClientName")
    public String clientName;


    /**
     * All ten trailing parameters are Strings, so only the caller can keep the argument order
     * right. The order follows the fields, from processId through clientName.
     */
    public RequestPendingCreditDocumentsMoveNext(List<ExtendedPropertie> extendedProperties, String processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, String applicationValue, String documentNumber, String clientName) {
        // Only the parent receives the extended properties; no field in this class refers to the
        // list.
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

    /**
     * Returns the id as the String it was given. This class never converts it to a number, so
     * "0042" stays "0042" in the JSON.
     */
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

    /**
     * Like every setter here, it overwrites the field with no checks, so null or empty text is
     * accepted and passed on to serialization as is.
     */
    public void setProcessType(String processType) {
        this.processType = processType;
    }

}
