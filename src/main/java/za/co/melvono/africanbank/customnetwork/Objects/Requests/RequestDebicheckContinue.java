/*
 * Builds a DebiCheck request body with the same thirteen keys as RequestDebicheckBack: application
 * and product types, continue URL, client name and number, document number, application value,
 * external reference, branch, origination branch, process type, application id and process id. The
 * extended properties go to RequestObject first, then every other constructor argument is copied
 * into the field of the same name, in declaration order. The one difference from
 * RequestDebicheckBack is that ProcessId is a Double. Getters and setters touch one field each.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDebicheckContinue extends RequestObject implements Serializable {

    @SerializedName("ApplicationType")
    private String ApplicationType;
    @SerializedName("ProductType")
    private String ProductType;
    @SerializedName("ContinueUrl")
    private String ContinueUrl;
    @SerializedName("ClientName")
    private String ClientName;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    /**
     * Integer, so only whole values fit: 1500 is sent as "ApplicationValue":1500, and null is
     * dropped under Gson's default settings.
     */
    @SerializedName("ApplicationValue")
    private Integer ApplicationValue;
    @SerializedName("ExternalReference")
    private String ExternalReference;
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("OriginationBranch")
    private String OriginationBranch;
    /**
     * Boxed Integer, kept as given; no range or code check is applied to the process type.
     */
    @SerializedName("ProcessType")
    private Integer ProcessType;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    /**
     * As a Double, a process id of 7 is held as 7.0 and Gson writes the JSON number 7.0, where
     * RequestDebicheckBack writes 7 for the same key.
     */
    @SerializedName("ProcessId")
    private Double ProcessId;

    /**
     * The thirteen values after the extended properties follow field declaration order. With ten
     * String parameters among them, the compiler cannot catch two strings passed in swapped
     * positions.
     */
    public RequestDebicheckContinue(List<ExtendedPropertie> extendedProperties, String applicationType, String productType, String continueUrl, String clientName, String documentNumber, Integer applicationValue, String externalReference, String branch, String originationBranch, Integer processType, String clientNumber, String applicationId, Double processId) {
        super(extendedProperties);
        ApplicationType = applicationType;
        ProductType = productType;
        ContinueUrl = continueUrl;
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

    /**
     * Accepts any Double, including null, which drops the process id from the serialized body
     * under Gson's default settings.
     */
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
