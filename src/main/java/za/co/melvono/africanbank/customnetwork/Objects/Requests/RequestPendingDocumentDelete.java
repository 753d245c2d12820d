/*
 * Holds ten values describing an application, like RequestPendingCreditRetrieve but with different
 * field types. ProcessId and ProcessType are Integers, and ApplicationValue is a nested
 * RequestApplyBankOfferClose.Application object rather than a scalar. Two constructors exist: one
 * takes extended properties and passes them to RequestObject, the other takes only the ten values.
 * Each field has a plain getter and setter with no checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingDocumentDelete extends RequestObject implements Serializable {

    /**
     * Boxed Integer, written as a JSON number, whereas the ProcessId key in the neighbouring
     * request classes holds a String.
     */
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ProcessType")
    private Integer processType;
    /**
     * Field name capitalization is mixed, but each JSON key comes from its annotation, so the wire
     * names stay consistent.
     */
    @SerializedName("OriginationBranch")
    private String OriginationBranch;
    @SerializedName("Branch")
    private String Branch;
    @SerializedName("ExternalReference")
    private String ExternalReference;
    /**
     * A nested object under the ApplicationValue key, so it serializes as a JSON sub-object
     * instead of a number or string. It is stored by reference, not copied.
     */
    @SerializedName("ApplicationValue")
    private RequestApplyBankOfferClose.Application ApplicationValue;
    @SerializedName("DocumentNumber")
    private String DocumentNumber;
    @SerializedName("ClientName")
    private String ClientName;

    /**
     * Makes no explicit super call, so Java runs RequestObject's no-argument constructor and no
     * extended properties are supplied here. The other constructor below passes them through.
     */
    public RequestPendingDocumentDelete(Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference, RequestApplyBankOfferClose.Application applicationValue, String documentNumber, String clientName) {
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        OriginationBranch = originationBranch;
        Branch = branch;
        ExternalReference = externalReference;
        ApplicationValue = applicationValue;
        DocumentNumber = documentNumber;
        ClientName = clientName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public RequestApplyBankOfferClose.Application getApplicationValue() {
        return ApplicationValue;
    }

    public String getBranch() {
        return Branch;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientNumber() {
        return clientNumber;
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
        return processId;
    }

    public Integer getProcessType() {
        return processType;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationValue(RequestApplyBankOfferClose.Application applicationValue) {
        ApplicationValue = applicationValue;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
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
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }


    /**
     * Same assignments as the first constructor, but first hands the extended properties to
     * RequestObject.
     */
    public RequestPendingDocumentDelete(List<ExtendedPropertie> extendedProperties, Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference, RequestApplyBankOfferClose.Application applicationValue, String documentNumber, String clientName) {
        super(extendedProperties);
        this.processId = processId;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
        this.processType = processType;
        OriginationBranch = originationBranch;
        Branch = branch;
        ExternalReference = externalReference;
        ApplicationValue = applicationValue;
        DocumentNumber = documentNumber;
        ClientName = clientName;
    }
}
