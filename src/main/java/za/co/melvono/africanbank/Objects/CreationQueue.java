/*
 * Records one queue entry that ties a queue reason to a process product and a bank account,
 * together with a reason code and text and who created and last changed it and when; Gson maps it
 * to JSON under the annotated keys. All ten values are plain strings set by the constructor or the
 * setters, with no validation, parsing or derived state.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreationQueue implements Serializable {

    /**
     * The three process identifiers are held as strings and passed through unchanged; no numeric
     * form is kept.
     */
    @SerializedName("ProcessQueueReasonId")
    private String ProcessQueueReasonId;

    @SerializedName("ProcessProductId")
    private String ProcessProductId;

    @SerializedName("ProcessBankAccountId")
    private String ProcessBankAccountId;

    @SerializedName("QueueName")
    private String QueueName;

    /**
     * ReasonCode and ReasonDescription are independent fields; setting one does not update the
     * other.
     */
    @SerializedName("ReasonCode")
    private String ReasonCode;

    @SerializedName("ReasonDescription")
    private String ReasonDescription;

    /**
     * The creation and last-change dates are stored as received text; nothing here parses them or
     * compares one with the other.
     */
    @SerializedName("CreationDate")
    private String CreationDate;

    @SerializedName("CreationUser")
    private String CreationUser;

    @SerializedName("LastChangeDate")
    private String LastChangeDate;

    @SerializedName("LastChangeUser")
    private String LastChangeUser;

    /**
     * Parameter order matches the field declaration order, and since all ten are strings the
     * compiler cannot catch two swapped arguments, so callers must keep this order.
     */
    public CreationQueue(String processQueueReasonId, String processProductId, String processBankAccountId, String queueName, String reasonCode, String reasonDescription, String creationDate, String creationUser, String lastChangeDate, String lastChangeUser) {
        ProcessQueueReasonId = processQueueReasonId;
        ProcessProductId = processProductId;
        ProcessBankAccountId = processBankAccountId;
        QueueName = queueName;
        ReasonCode = reasonCode;
        ReasonDescription = reasonDescription;
        CreationDate = creationDate;
        CreationUser = creationUser;
        LastChangeDate = lastChangeDate;
        LastChangeUser = lastChangeUser;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public String getCreationUser() {
        return CreationUser;
    }

    public String getLastChangeDate() {
        return LastChangeDate;
    }

    public String getLastChangeUser() {
        return LastChangeUser;
    }

    public String getProcessBankAccountId() {
        return ProcessBankAccountId;
    }

    public String getProcessProductId() {
        return ProcessProductId;
    }

    public String getProcessQueueReasonId() {
        return ProcessQueueReasonId;
    }

    public String getQueueName() {
        return QueueName;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReasonDescription() {
        return ReasonDescription;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public void setCreationUser(String creationUser) {
        CreationUser = creationUser;
    }

    /**
     * Setting LastChangeDate does not touch LastChangeUser; each is set separately.
     */
    public void setLastChangeDate(String lastChangeDate) {
        LastChangeDate = lastChangeDate;
    }

    public void setLastChangeUser(String lastChangeUser) {
        LastChangeUser = lastChangeUser;
    }

    public void setProcessBankAccountId(String processBankAccountId) {
        ProcessBankAccountId = processBankAccountId;
    }

    public void setProcessProductId(String processProductId) {
        ProcessProductId = processProductId;
    }

    public void setProcessQueueReasonId(String processQueueReasonId) {
        ProcessQueueReasonId = processQueueReasonId;
    }

    public void setQueueName(String queueName) {
        QueueName = queueName;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public void setReasonDescription(String reasonDescription) {
        ReasonDescription = reasonDescription;
    }
}
