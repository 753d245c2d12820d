/*
 * Holds the request sent to run rules for an application: process and application ids, client
 * number, process type, branch codes, an external reference, an application source code, a
 * document number and a client name. It has the same keys as RequestApplyBankOfferClose, except
 * that ProcessType and ApplicationValue are Integers here, so both go out as JSON numbers. The
 * single constructor passes extended properties to RequestObject and stores the rest unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankRules extends RequestObject implements Serializable {

    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * As an Integer this is written as a number; RequestApplyBankOfferClose sends the same key as
     * a String, so a value cannot move between the two without conversion.
     */
    @SerializedName("ProcessType")
    private Integer processType;

    @SerializedName("OriginationBranch")
    private String originationBranch;


    @SerializedName("Branch")
    private String branch;

    @SerializedName("ExternalReference")
    private String externalReference;


    /**
     * A raw integer code rather than the RequestApplyBankOfferClose.Application enum. A value from
     * that enum's getType fits here; for example, AccountOpening gives 27. Nothing here limits the
     * field to the codes that enum lists.
     */
    @SerializedName("ApplicationValue")
    private Integer applicationValue;

    /**
     * DocumentNumber and ClientName are free text, and no format is enforced here.
     */
    @SerializedName("DocumentNumber")
    private String documentNumber;

    @SerializedName("ClientName")
    private String clientName;


    /**
     * Several String parameters sit side by side, such as originationBranch, branch and
     * externalReference, so swapping two of them still compiles and shows up only in the data
     * sent.
     */
    public RequestApplyBankRules(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference, Integer applicationValue, String documentNumber, String clientName
    ) {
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

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessType() {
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

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }
}
