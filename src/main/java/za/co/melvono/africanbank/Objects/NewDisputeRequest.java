/*
 * Builds the request body for opening a dispute, serialized by Gson under the capitalised key on
 * each field, with the dispute's own details nested in a ProcessDispute object. Fields are public
 * and also have getters and setters, so code may set them either way; the second group of fields
 * sits after the first getters but belongs to the same object. Java serialization of an instance
 * throws NotSerializableException unless its ProcessDispute value is Serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewDisputeRequest implements Serializable {

    @SerializedName("ClientName")
    public String clientName;
    @SerializedName("ClientNumber")
    public String clientNumber;
    /**
     * Boxed, so it may be null; Gson leaves null fields out of its output unless the Gson instance
     * is built with serializeNulls.
     */
    @SerializedName("CurrentProcessStep")
    public Integer currentProcessStep;
    @SerializedName("DocumentNumber")
    public String documentNumber;
    /**
     * Its getter and setter are named getProcessClosed and setProcessClosed, without the is
     * prefix.
     */
    @SerializedName("IsProcessClosed")
    public Boolean isProcessClosed;
    @SerializedName("ProcessDispute")
    public ProcessDispute processDispute;

    public String getApplicationId() {
        return applicationId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCategory() {
        return category;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getCurrentProcessStep() {
        return currentProcessStep;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public Boolean getProcessClosed() {
        return isProcessClosed;
    }

    @SerializedName("Category")
    public String category;
    @SerializedName("BranchCode")
    public String branchCode;
    @SerializedName("User")
    public String user;
    @SerializedName("ProcessId")
    public String processId;
    @SerializedName("ApplicationId")
    public String applicationId;
    /**
     * Takes eleven arguments in the same order as the field declarations and stores each as
     * passed, with no null checks.
     */
    public NewDisputeRequest(String clientName, String clientNumber, Integer currentProcessStep, String documentNumber, Boolean isProcessClosed, ProcessDispute processDispute, String category, String branchCode, String user, String processId, String applicationId) {
        this.clientName = clientName;
        this.clientNumber = clientNumber;
        this.currentProcessStep = currentProcessStep;
        this.documentNumber = documentNumber;
        this.isProcessClosed = isProcessClosed;
        this.processDispute = processDispute;
        this.category = category;
        this.branchCode = branchCode;
        this.user = user;
        this.processId = processId;
        this.applicationId = applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setCurrentProcessStep(Integer currentProcessStep) {
        this.currentProcessStep = currentProcessStep;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setProcessClosed(Boolean processClosed) {
        isProcessClosed = processClosed;
    }

    /**
     * Stores the reference, so edits made to the ProcessDispute after this call show up in this
     * request.
     */
    public void setProcessDispute(ProcessDispute processDispute) {
        this.processDispute = processDispute;
    }

    public ProcessDispute getProcessDispute() {
        return processDispute;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }


    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
