/*
 * Holds ten values describing one application (process, application, client, branch, external
 * reference, value, document number and name) in a request body that also carries the extended
 * properties handed up to RequestObject. The JSON keys come from the @SerializedName annotations,
 * not from the Java field names. The constructor copies each argument into its field unchanged,
 * and the getters and setters read and overwrite those fields with no checks, so null or empty
 * values pass straight through.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditRetrieve extends RequestObject implements Serializable {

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
     * A boxed Integer, so it can be null and Gson writes it as a JSON number. The same key in
     * RequestPendingCreditWrapupBackToStep holds a String, so a value of 5000 goes out as 5000
     * here and as "5000" there.
     */
    @SerializedName("ApplicationValue")
    private Integer applicationValue;
    @SerializedName("DocumentNumber")
    private String documentNumber;
    @SerializedName("ClientName")
    private String clientName;

    /**
     * Arguments follow the field declaration order after the extended properties. Almost all of
     * them are Strings, so swapping two at a call site still compiles and quietly puts data under
     * the wrong key.
     */
    public RequestPendingCreditRetrieve(List<ExtendedPropertie> extendedProperties,String processId, String applicationId, String clientNumber, String processType, String originationBranch, String branch, String externalReference, Integer applicationValue, String documentNumber, String clientName) {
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

    /**
     * Each getter returns the stored reference as is; nothing is derived, defaulted or copied
     * here.
     */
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
