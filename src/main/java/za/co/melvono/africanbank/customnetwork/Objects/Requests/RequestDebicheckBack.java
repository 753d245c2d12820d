/*
 * Builds the body of a DebiCheck request carrying application details: application and product
 * types, a continue URL, client name and number, document number, application value, external
 * reference, branch and origination branch, process type, application id and process id. The
 * single constructor hands the extended properties to RequestObject, then assigns the thirteen
 * remaining arguments in the order the fields are declared, so a call must list them in exactly
 * that order. Getters and setters read or replace one field each, with no checks or conversion.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDebicheckBack extends RequestObject implements Serializable {

    @SerializedName("ApplicationType")
    private String ApplicationType;
    @SerializedName("ProductType")
    private String ProductType;
    /**
     * Stored and sent as a plain string; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("ContinueUrl")
    private String ContinueUrl;
    @SerializedName("ClientName")
    private String ClientName;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    /**
     * Application value is a whole-number Integer, so a value such as 1500 goes out as
     * "ApplicationValue":1500, and fractions cannot be held.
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
     * Boxed Integer, so a missing process type stays null and, under Gson's default settings, is
     * omitted rather than sent as 0.
     */
    @SerializedName("ProcessType")
    private Integer ProcessType;
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    /**
     * ProcessId is an Integer here, so 7 is written as the JSON number 7. RequestDebicheckContinue
     * declares the same key as a Double and would send 7.0.
     */
    @SerializedName("ProcessId")
    private Integer ProcessId;

    /**
     * Ten of the arguments are Strings, so swapping two of them, such as branch and
     * originationBranch, compiles without error and sends the values under the wrong keys.
     */
    public RequestDebicheckBack(List<ExtendedPropertie> extendedProperties, String applicationType, String productType, String continueUrl, String clientName, String documentNumber, Integer applicationValue, String externalReference, String branch, String originationBranch, Integer processType, String clientNumber, String applicationId, Integer processId) {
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

    public Integer getProcessId() {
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

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    public void setProcessType(Integer processType) {
        ProcessType = processType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }
}
