/*
 * Holds the fields of a JSON request body on top of the RequestObject base, which receives the
 * extended property list through either constructor. Callers build either a minimal request with
 * only the application id and process id, or a full request with every field, and can change any
 * value later through the setters. Gson writes each field under the key in its @SerializedName, so
 * the keys, not the Java names, are what the server sees.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestmentsBiometricsMoveNext extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    @Expose
    private String applicationId;
    /**
     * A primitive double, so it can never be null and is always written; Gson writes a whole id
     * such as 42 as 42.0.
     */
    @SerializedName("ProcessId")
    @Expose
    private double processId;


    @SerializedName("RoleId")
    @Expose
    private String roleId;
    /**
     * Integer rather than int, like environmentApplicationId and processType, so it can be left
     * null; under default Gson settings a null one is left out of the JSON instead of being sent
     * as 0.
     */
    @SerializedName("ProcessReference")
    @Expose
    private Integer processReference;
    @SerializedName("ApplicationType")
    @Expose
    private String applicationType;
    @SerializedName("ProductType")
    @Expose
    private String productType;
    @SerializedName("ContinueUrl")
    @Expose
    private String continueUrl;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("DocumentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("EnvironmentApplicationId")
    @Expose
    private Integer environmentApplicationId;
    @SerializedName("ExternalReference")
    @Expose
    private String externalReference;
    @SerializedName("Branch")
    @Expose
    private String branch;
    @SerializedName("OriginationBranch")
    @Expose
    private String originationBranch;
    @SerializedName("ProcessType")
    @Expose
    private Integer processType;
    @SerializedName("ClientNumber")
    @Expose
    private String clientNumber;

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationType() {
        return applicationType;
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

    public Integer getEnvironmentApplicationId() {
        return environmentApplicationId;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getOriginationBranch() {
        return originationBranch;
    }

    public double getProcessId() {
        return processId;
    }

    public Integer getProcessReference() {
        return processReference;
    }

    public Integer getProcessType() {
        return processType;
    }

    public String getProductType() {
        return productType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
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

    public void setEnvironmentApplicationId(Integer environmentApplicationId) {
        this.environmentApplicationId = environmentApplicationId;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        this.originationBranch = originationBranch;
    }

    public void setProcessId(double processId) {
        this.processId = processId;
    }

    public void setProcessReference(Integer processReference) {
        this.processReference = processReference;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Sets only the application id and process id. Every other field stays null until a setter is
     * called, and a null field is left out of the JSON under default Gson settings.
     */
    public RequestInvestmentsBiometricsMoveNext(List<ExtendedPropertie> extendedPropertieList, String applicationId, double processId) {
        super(extendedPropertieList);
        this.applicationId = applicationId;
        this.processId = processId;
    }

    /**
     * Fills every field. The parameters run in a different order from the field declarations, with
     * applicationId and processId last, and eleven of them are Strings, so a swapped pair of
     * arguments still compiles; pass them in the order shown here.
     */
    public RequestInvestmentsBiometricsMoveNext(List<ExtendedPropertie> extendedPropertieList, String roleId, Integer processReference, String applicationType, String productType, String continueUrl, String clientName, String documentNumber, Integer environmentApplicationId, String externalReference, String branch, String originationBranch, Integer processType, String clientNumber, String applicationId, double processId) {
        super(extendedPropertieList);
        this.roleId = roleId;
        this.processReference = processReference;
        this.applicationType = applicationType;
        this.productType = productType;
        this.continueUrl = continueUrl;
        this.clientName = clientName;
        this.documentNumber = documentNumber;
        this.environmentApplicationId = environmentApplicationId;
        this.externalReference = externalReference;
        this.branch = branch;
        this.originationBranch = originationBranch;
        this.processType = processType;
        this.clientNumber = clientNumber;
        this.applicationId = applicationId;
        this.processId = processId;
    }
}
