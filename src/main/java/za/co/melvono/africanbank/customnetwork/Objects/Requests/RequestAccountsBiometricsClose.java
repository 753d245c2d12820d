/*
 * Holds the details sent to close a biometric process: a numeric process id plus role,
 * application, product, client, document, branch and reference fields. Every field is marked
 * @Expose as well as @SerializedName, so it is still written when the Gson instance is built to
 * exclude unexposed fields. A short constructor sets only the process id, while the long one sets
 * all fifteen values. Any field can also be changed through its setter before the object is
 * serialised.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountsBiometricsClose extends RequestObject implements Serializable {
    /**
     * A primitive double, so it is never null: it defaults to 0.0 and is always written. Gson
     * writes it in double form, so an id of 42 goes out as 42.0, and NaN or infinity are rejected
     * unless the Gson instance allows special floating-point values.
     */
    @Expose
    @SerializedName("ProcessId")
    private double ProcessId;
    @Expose
    @SerializedName("RoleId")
    private String RoleId;
    @Expose
    @SerializedName("ProcessReference")
    private Integer ProcessReference;
    @Expose
    @SerializedName("ApplicationType")
    private String ApplicationType;
    @Expose
    @SerializedName("ProductType")
    private String ProductType;
    @Expose
    @SerializedName("ContinueUrl")
    private String ContinueUrl;
    @Expose
    @SerializedName("ClientName")
    private String ClientName;
    @Expose
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @Expose
    @SerializedName("EnvironmentApplicationId")
    private Integer EnvironmentApplicationId;
    @Expose
    @SerializedName("ExternalReference")
    private String ExternalReference;
    @Expose
    @SerializedName("Branch")
    private String Branch;
    @Expose
    @SerializedName("OriginationBranch")
    private String OriginationBranch;
    @Expose
    @SerializedName("ProcessType")
    private Integer ProcessType;
    @Expose
    @SerializedName("ClientNumber")
    private String ClientNumber;
    @Expose
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Leaves all fourteen other fields null, so under Gson's default settings ProcessId is the
     * only field of this class that appears in the output.
     */
    public RequestAccountsBiometricsClose(List<ExtendedPropertie> extendedProperties, double processId) {
        super(extendedProperties);
        this.ProcessId = processId;
    }

    /**
     * ProcessId is the last argument here but the only one in the short constructor. The eleven
     * String parameters sit beside three Integers, so two adjacent Strings such as ClientName and
     * DocumentNumber can be swapped without a compile error.
     */
    public RequestAccountsBiometricsClose(List<ExtendedPropertie> extendedProperties, String RoleId, Integer ProcessReference, String ApplicationType, String ProductType, String ContinueUrl, String ClientName, String DocumentNumber, Integer EnvironmentApplicationId, String ExternalReference, String Branch, String OriginationBranch, Integer ProcessType, String ClientNumber, String ApplicationId, double ProcessId) {
        super(extendedProperties);
        this.RoleId = RoleId;
        this.ProcessReference = ProcessReference;
        this.ApplicationType = ApplicationType;
        this.ProductType = ProductType;
        this.ContinueUrl = ContinueUrl;
        this.ClientName = ClientName;
        this.DocumentNumber = DocumentNumber;
        this.EnvironmentApplicationId = EnvironmentApplicationId;
        this.ExternalReference = ExternalReference;
        this.Branch = Branch;
        this.OriginationBranch = OriginationBranch;
        this.ProcessType = ProcessType;
        this.ClientNumber = ClientNumber;
        this.ApplicationId = ApplicationId;
        this.ProcessId = ProcessId;
    }

    public String getApplicationId() {
        return this.ApplicationId;
    }

    public String getApplicationType() {
        return this.ApplicationType;
    }

    public String getBranch() {
        return this.Branch;
    }

    public String getClientName() {
        return this.ClientName;
    }

    public String getClientNumber() {
        return this.ClientNumber;
    }

    public String getContinueUrl() {
        return this.ContinueUrl;
    }

    public String getDocumentNumber() {
        return this.DocumentNumber;
    }

    public Integer getEnvironmentApplicationId() {
        return this.EnvironmentApplicationId;
    }

    public String getExternalReference() {
        return this.ExternalReference;
    }

    public String getOriginationBranch() {
        return this.OriginationBranch;
    }

    /**
     * Returns the primitive value, so an unset id reads as 0.0 rather than null, and callers
     * cannot tell "not set" from a real zero.
     */
    public double getProcessId() {
        return this.ProcessId;
    }

    public Integer getProcessReference() {
        return this.ProcessReference;
    }

    public Integer getProcessType() {
        return this.ProcessType;
    }

    public String getProductType() {
        return this.ProductType;
    }

    public String getRoleId() {
        return this.RoleId;
    }

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setApplicationType(String ApplicationType) {
        this.ApplicationType = ApplicationType;
    }

    public void setBranch(String Branch) {
        this.Branch = Branch;
    }

    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }

    public void setClientNumber(String ClientNumber) {
        this.ClientNumber = ClientNumber;
    }

    public void setContinueUrl(String ContinueUrl) {
        this.ContinueUrl = ContinueUrl;
    }

    public void setDocumentNumber(String DocumentNumber) {
        this.DocumentNumber = DocumentNumber;
    }

    public void setEnvironmentApplicationId(Integer EnvironmentApplicationId) {
        this.EnvironmentApplicationId = EnvironmentApplicationId;
    }

    public void setExternalReference(String ExternalReference) {
        this.ExternalReference = ExternalReference;
    }

    public void setOriginationBranch(String OriginationBranch) {
        this.OriginationBranch = OriginationBranch;
    }

    public void setProcessId(double ProcessId) {
        this.ProcessId = ProcessId;
    }

    public void setProcessReference(Integer ProcessReference) {
        this.ProcessReference = ProcessReference;
    }

    public void setProcessType(Integer ProcessType) {
        this.ProcessType = ProcessType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    public void setRoleId(String RoleId) {
        this.RoleId = RoleId;
    }
}
