/*
 * Carries the identifiers needed to close the details step of an application: process id and type,
 * application id, client number, two branch codes and an external reference. The constructor hands
 * extended properties to RequestObject and stores the other values as given. Setters allow later
 * changes before Gson writes the fields under their @SerializedName keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankDetailsClose extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;


    /**
     * ProcessType is an Integer here, so Gson writes it as a JSON number, while
     * RequestApplyBankOfferClose and RequestApplyBankOngoingCheck send the same key as a string.
     */
    @SerializedName("ProcessType")
    private Integer processType;


    /**
     * OriginationBranch and Branch are separate keys; nothing here fills one from the other or
     * checks that they agree.
     */
    @SerializedName("OriginationBranch")
    private String originationBranch;

    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;

    /**
     * No argument is checked, so nulls are stored and reach the request unchanged.
     */
    public RequestApplyBankDetailsClose(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference
    ) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        this.originationBranch = originationBranch;
        this.branch = branch;
        this.externalReference = externalReference;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBranch() {
        return branch;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getOriginationBranch() {
        return originationBranch;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }


    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setOriginationBranch(String originationBranch) {
        this.originationBranch = originationBranch;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
