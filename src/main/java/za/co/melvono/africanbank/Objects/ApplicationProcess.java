/*
 * Holds one application's process record as exchanged in JSON, with Gson binding each field to the
 * key in its @SerializedName annotation. Three constructors fill different subsets of the fields.
 * The full one sets every field except Status. The two short ones set only the process and
 * application identifiers, and optionally the process type, leaving the rest null. Getters and
 * setters read and replace single fields with no checks, and Serializable lets instances be passed
 * in serialized form.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicationProcess implements Serializable {

    /**
     * Identifiers and the InvAndAcc status are boxed Integers, so a missing JSON key or a short
     * constructor leaves them null. A caller that unboxes one of them to int would then get a
     * NullPointerException.
     */
    @SerializedName("ProcessTypeId")
    private Integer processTypeId;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ApplicationID")
    private String applicationID;

    @SerializedName("ProductName")
    private String productName;
    @SerializedName("ApplicationDate")
    private String applicationDate;
    @SerializedName("ExternalStatus")
    private String externalStatus;
    @SerializedName("ApplicationStatus")
    private String applicationStatus;
    @SerializedName("ApplicationSubStep")
    private String applicationSubStep;
    /**
     * Amount and date are kept as the raw strings received; nothing here parses or validates them.
     */
    @SerializedName("AppliedAmount")
    private String appliedAmount;
    @SerializedName("ProductCode")
    private String productCode;
    /**
     * The field name is capitalised, and no constructor takes it, so it is filled only by
     * setStatus or by deserializing the Status key.
     */
    @SerializedName("Status")
    private String Status;
    @SerializedName("ApplicationStatusInvAndAcc")
    private Integer applicationStatusInvAndAcc;
    @SerializedName("ApplicationStatusCredit")
    private String  applicationStatusCredit;

    /**
     * Parameter order differs from the field order above: the strings come first, then processId,
     * applicationID, processTypeId, applicationStatusInvAndAcc and applicationStatusCredit. Since
     * most parameters are Strings, swapping two positional arguments still compiles.
     */
    public ApplicationProcess(String productName, String applicationDate, String externalStatus, String applicationStatus, String applicationSubStep, String appliedAmount, String productCode, Integer processId, String applicationID,Integer  processTypeId , Integer applicationStatusInvAndAcc , String applicationStatusCredit) {
        this.productName = productName;
        this.applicationDate = applicationDate;
        this.externalStatus = externalStatus;
        this.applicationStatus = applicationStatus;
        this.applicationSubStep = applicationSubStep;
        this.appliedAmount = appliedAmount;
        this.productCode = productCode;
        this.processId = processId;
        this.applicationID = applicationID;
        this.processTypeId =  processTypeId;
        this.applicationStatusInvAndAcc = applicationStatusInvAndAcc;
        this.applicationStatusCredit = applicationStatusCredit;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplicationStatusCredit() {
        return applicationStatusCredit;
    }

    public Integer getApplicationStatusInvAndAcc() {
        return applicationStatusInvAndAcc;
    }

    public String getApplicationSubStep() {
        return applicationSubStep;
    }

    public String getAppliedAmount() {
        return appliedAmount;
    }

    public String getExternalStatus() {
        return externalStatus;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getStatus() {
        return Status;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplicationStatusCredit(String applicationStatusCredit) {
        this.applicationStatusCredit = applicationStatusCredit;
    }

    public void setApplicationStatusInvAndAcc(Integer applicationStatusInvAndAcc) {
        this.applicationStatusInvAndAcc = applicationStatusInvAndAcc;
    }

    public void setApplicationSubStep(String applicationSubStep) {
        this.applicationSubStep = applicationSubStep;
    }

    public void setAppliedAmount(String appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setExternalStatus(String externalStatus) {
        this.externalStatus = externalStatus;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setProcessTypeId(Integer processTypeId) {
        this.processTypeId = processTypeId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Builds a minimal reference to a process: for example (12, "A1") sets only processId 12 and
     * applicationID "A1", and every other field stays null.
     */
    public ApplicationProcess(Integer processId, String applicationID) {
            this.processId = processId;
            this.applicationID = applicationID;
        }
    /**
     * Same as the two-argument form, but it also records processTypeId.
     */
    public ApplicationProcess(Integer processId, String applicationID , Integer processTypeId) {
        this.processId = processId;
        this.applicationID = applicationID;
        this.processTypeId = processTypeId;
    }

}
