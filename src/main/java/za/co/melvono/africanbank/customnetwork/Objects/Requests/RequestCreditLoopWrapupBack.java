/*
 * Holds ten client and application values that Gson writes under the JSON keys named in each
 * @SerializedName, next to the extended properties handed to RequestObject. A caller fills all ten
 * at once through the constructor and can later change single values through the setters. The
 * getters read the values back unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditLoopWrapupBack extends RequestObject implements Serializable {
    @SerializedName("ClientName")
    @Expose
    public String ClientName;
    @SerializedName("DocumentNumber")
    @Expose
    public String DocumentNumber;
    /**
     * This is a boxed Integer, so null is allowed. With Gson's default settings a null value is
     * left out of the JSON rather than written as null.
     */
    @SerializedName("ApplicationValue")
    @Expose
    public Integer ApplicationValue;
    @SerializedName("ExternalReference")
    @Expose
    public String ExternalReference;
    @SerializedName("Branch")
    @Expose
    public String Branch;
    @SerializedName("OriginationBranch")
    @Expose
    public String OriginationBranch;
    @SerializedName("ProcessType")
    @Expose
    public Integer ProcessType;
    @SerializedName("ClientNumber")
    @Expose
    public String ClientNumber;
    @SerializedName("ApplicationId")
    @Expose
    public String ApplicationId;
    /**
     * Held as a Double, so Gson writes it as a JSON number with a fraction; for example, a
     * ProcessId of 42 goes out as 42.0, not 42.
     */
    @SerializedName("ProcessId")
    @Expose
    public Double ProcessId;

    /**
     * Takes the values in the order the fields are declared. Several neighbouring parameters are
     * Strings, so swapping two of them still compiles and sends each value under the other's key.
     */
    public RequestCreditLoopWrapupBack(List<ExtendedPropertie> extendedProperties, String ClientName, String DocumentNumber, Integer ApplicationValue, String ExternalReference, String Branch, String OriginationBranch, Integer ProcessType, String ClientNumber, String ApplicationId, Double ProcessId) {
        super(extendedProperties);
        this.ClientName = ClientName;
        this.DocumentNumber = DocumentNumber;
        this.ApplicationValue = ApplicationValue;
        this.ExternalReference = ExternalReference;
        this.Branch = Branch;
        this.OriginationBranch = OriginationBranch;
        this.ProcessType = ProcessType;
        this.ClientNumber = ClientNumber;
        this.ApplicationId = ApplicationId;
        this.ProcessId = ProcessId;
    }

    public String getApplicationId() {
        return ApplicationId;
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

    public void setApplicationId(String ApplicationId) {
        this.ApplicationId = ApplicationId;
    }

    public void setApplicationValue(Integer ApplicationValue) {
        this.ApplicationValue = ApplicationValue;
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

    public void setDocumentNumber(String DocumentNumber) {
        this.DocumentNumber = DocumentNumber;
    }

    public void setExternalReference(String ExternalReference) {
        this.ExternalReference = ExternalReference;
    }

    public void setOriginationBranch(String OriginationBranch) {
        this.OriginationBranch = OriginationBranch;
    }

    public void setProcessId(Double ProcessId) {
        this.ProcessId = ProcessId;
    }

    public void setProcessType(Integer ProcessType) {
        this.ProcessType = ProcessType;
    }
}
