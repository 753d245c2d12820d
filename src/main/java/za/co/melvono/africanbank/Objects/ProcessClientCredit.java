/*
 * Carries a client's credit process details, with each field tied to a JSON key by the
 * annotations. Unlike ProcessClient, it types the process id and process type as Integer, so they
 * are written as JSON numbers. Implementing Serializable lets an instance travel whole between
 * components.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProcessClientCredit implements Serializable{
    /**
     * Boxed Integer, not int, so a missing or null ProcessId stays null. Code that unboxes it,
     * such as comparing with ==, will throw NullPointerException in that case.
     */
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Also a boxed Integer, with the same null behaviour as processId.
     */
    @SerializedName("ProcessType")
    private Integer processType;
    @SerializedName("OriginationBranch")
    private String originationBranch;
    @SerializedName("Branch")
    private String branch;
    @SerializedName("ExternalReference")
    private String externalReference;
    @SerializedName("ApplicationValue")
    private String applicationValue;
    @SerializedName("DocumentNumber")
    private String documentNumber;
    @SerializedName("ClientName")
    private String clientName;

    /**
     * Ten positional arguments, eight of them strings. Two swapped string arguments, such as
     * originationBranch and branch, compile without error, so callers must follow this exact
     * order.
     */
    public ProcessClientCredit(Integer processId, String applicationId, String clientNumber, Integer processType, String originationBranch, String branch, String externalReference, String applicationValue, String documentNumber, String clientName) {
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
     * Returns the boxed value, which may be null.
     */
    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessType() {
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

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

}
