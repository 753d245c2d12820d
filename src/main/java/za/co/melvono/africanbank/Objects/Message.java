/*
 * Holds one inbox message read from JSON by Gson, with keys in the capitalised form given on each
 * field, and gives messages a natural order by creation date for sorting. It is Serializable, and
 * every field is a String, Boolean or boolean, so no other types need to be serializable for that
 * to work. Dates stay as raw strings and are compared only as text in compareTo.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Natural order looks only at messageCreationDate, in reverse text order; equals and hashCode are
 * not overridden, so they still use object identity.
 */
public class Message implements Serializable, Comparable<Message> {
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("Status")
    private String status;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Body")
    private String body;
    @SerializedName("Footer")
    private String footer;
    /**
     * Kept as the raw string from JSON; compareTo orders messages by this text, so it has to be
     * non-null on both sides whenever messages are sorted.
     */
    @SerializedName("MessageCreationDate")
    private String messageCreationDate;
    @SerializedName("ProcessTypeId")
    private String processTypeId;
    @SerializedName("ProcessCreationDate")
    private String processCreationDate;
    @SerializedName("ProcessExpiryDate")
    private String processExpiryDate;
    @SerializedName("MessageApplicationStatus")
    private String messageApplicationStatus;
    @SerializedName("MessageApplicationStatusCredit")
    private String messageApplicationStatusCredit;
    /**
     * Boxed: null when the key is absent, so unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("ProcessInFinalState")
    private Boolean processInFinalState;
    @SerializedName("NotesId")
    private String notesId;
    @SerializedName("TemplateId")
    private String templateId;
    @SerializedName("ABAlert")
    private Boolean aBAlert;
    /**
     * Primitive, unlike most of the other flags: it is never null, reads false when the JSON key
     * is absent, and the constructor unboxes its Boolean argument into it.
     */
    @SerializedName("PreApprovedOffer")
    private boolean preApprovedOffer;
    /**
     * Primitive like preApprovedOffer, yet its getter returns Boolean and its setter takes
     * Boolean; the getter's value is boxed and so never null, while the setter throws
     * NullPointerException when given null.
     */
    @SerializedName("SelvonorRegistration")
    private boolean selvonorRegistration;
    /**
     * Boxed, so a missing key leaves it null rather than false, and getRead() returns that null as
     * is.
     */
    @SerializedName("isRead")
    private Boolean isRead;

    /**
     * Unboxes preApprovedOffer and selvonorRegistration, so passing null for either throws
     * NullPointerException.
     */
    public Message(String messageId, String processId, String clientNumber, String status, String sender, String subject,
                   String summary, String body, String footer, String messageCreationDate, String processTypeId, String processCreationDate,
                   String processExpiryDate, String messageApplicationStatus, String messageApplicationStatusCredit, Boolean processInFinalState,
                   String notesId, String templateId, Boolean aBAlert, Boolean preApprovedOffer, Boolean selvonorRegistration,
                   Boolean isRead) {
        this.messageId = messageId;
        this.processId = processId;
        this.clientNumber = clientNumber;
        this.status = status;
        this.sender = sender;
        this.subject = subject;
        this.summary = summary;
        this.body = body;
        this.footer = footer;
        this.messageCreationDate = messageCreationDate;
        this.processTypeId = processTypeId;
        this.processCreationDate = processCreationDate;
        this.processExpiryDate = processExpiryDate;
        this.messageApplicationStatus = messageApplicationStatus;
        this.messageApplicationStatusCredit = messageApplicationStatusCredit;
        this.processInFinalState = processInFinalState;
        this.notesId = notesId;
        this.templateId = templateId;
        this.aBAlert = aBAlert;
        this.preApprovedOffer = preApprovedOffer;
        this.selvonorRegistration = selvonorRegistration;
        this.isRead = isRead;
    }

    public String getBody() {
        return body;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getFooter() {
        return footer;
    }

    public String getMessageApplicationStatus() {
        return messageApplicationStatus;
    }

    public String getMessageApplicationStatusCredit() {
        return messageApplicationStatusCredit;
    }

    public String getMessageCreationDate() {
        return messageCreationDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNotesId() {
        return notesId;
    }

    public Boolean getSelvonorRegistration() {
        return selvonorRegistration;
    }

    public boolean getPreApprovedOffer() {
        return preApprovedOffer;
    }

    public String getProcessCreationDate() {
        return processCreationDate;
    }

    public String getProcessExpiryDate() {
        return processExpiryDate;
    }

    public String getProcessId() {
        return processId;
    }

    public Boolean getProcessInFinalState() {
        return processInFinalState;
    }

    public String getProcessTypeId() {
        return processTypeId;
    }

    public Boolean getRead() {
        return isRead;
    }

    public String getSender() {
        return sender;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSummary() {
        return summary;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Gson matches aBAlert through its annotation, so the name of this accessor has no effect on
     * the JSON key.
     */
    public Boolean getaBAlert() {
        return aBAlert;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setMessageApplicationStatus(String messageApplicationStatus) {
        this.messageApplicationStatus = messageApplicationStatus;
    }

    public void setMessageApplicationStatusCredit(String messageApplicationStatusCredit) {
        this.messageApplicationStatusCredit = messageApplicationStatusCredit;
    }

    public void setMessageCreationDate(String messageCreationDate) {
        this.messageCreationDate = messageCreationDate;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setNotesId(String notesId) {
        this.notesId = notesId;
    }

    /**
     * Unboxes the argument, so setSelvonorRegistration(null) throws NullPointerException and
     * leaves the stored flag unchanged.
     */
    public void setSelvonorRegistration(Boolean selvonorRegistration) {
        this.selvonorRegistration = selvonorRegistration;
    }

    public void setPreApprovedOffer(boolean preApprovedOffer) {
        this.preApprovedOffer = preApprovedOffer;
    }

    public void setProcessCreationDate(String processCreationDate) {
        this.processCreationDate = processCreationDate;
    }

    public void setProcessExpiryDate(String processExpiryDate) {
        this.processExpiryDate = processExpiryDate;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessInFinalState(Boolean processInFinalState) {
        this.processInFinalState = processInFinalState;
    }

    public void setProcessTypeId(String processTypeId) {
        this.processTypeId = processTypeId;
    }

    /**
     * Stores the argument as given, including null, which getRead() then returns.
     */
    public void setRead(Boolean aRead) {
        isRead = aRead;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setaBAlert(Boolean aBAlert) {
        this.aBAlert = aBAlert;
    }

    /**
     * Calls compareTo on the argument's date with this date as the parameter, which reverses
     * natural String order so a sort puts the greater date text first; e.g. this has "b" and o has
     * "a", so "a".compareTo("b") gives -1 and this sorts before o. It throws NullPointerException
     * if either creation date is null, and it compares characters, not parsed times. Messages with
     * equal date text compare as 0, so a TreeSet keyed on Message keeps only one of them.
     */
    @Override
    public int compareTo(Message o) {
        return o.getMessageCreationDate().compareTo(this.getMessageCreationDate());
    }
}
