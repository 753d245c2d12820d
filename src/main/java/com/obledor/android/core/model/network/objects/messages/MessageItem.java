/*
 * Holds one message record as Gson reads it from JSON, keyed by the capitalised names in the
 * SerializedName annotations. Dates stay the raw strings sent, flags and counts are boxed and so
 * null when their key is absent, and RelatedId is typed Object so it accepts any JSON value. Each
 * record also carries TotalCount and TotalNewCount. Three int constants are type codes for callers
 * to compare against messageTypeID.
 */
package com.obledor.android.core.model.network.objects.messages;

import com.google.gson.annotations.SerializedName;

public class MessageItem {

    /**
     * Plain int codes; messageTypeID is an Integer, so comparing it with these through == unboxes
     * it and throws NullPointerException when it is null.
     */
    public static final int MESSAGE_TYPE_ALL = 1;
    public static final int MESSAGE_TYPE_COMPLAINS = 2;
    public static final int MESSAGE_TYPE_SALES = 3;


    /**
     * Fills every field from its matching argument; with no no-argument constructor, Gson builds
     * instances without calling this.
     */
    public MessageItem(Integer messageTypeID, String messageType, String messageID, Object relatedId, String subject, String clientId, String message, String creationDate, String readDate, String modified, Boolean isRead, Boolean isDeleted, Boolean isSent, Integer totalCount, Integer totalNewCount) {
        this.messageTypeID = messageTypeID;
        this.messageType = messageType;
        this.messageID = messageID;
        this.relatedId = relatedId;
        this.subject = subject;
        this.clientId = clientId;
        this.message = message;
        this.creationDate = creationDate;
        this.readDate = readDate;
        this.modified = modified;
        this.isRead = isRead;
        this.isDeleted = isDeleted;
        this.isSent = isSent;
        this.totalCount = totalCount;
        this.totalNewCount = totalNewCount;
    }

    @SerializedName("MessageTypeID")
    private Integer messageTypeID;
    @SerializedName("MessageType")
    private String messageType;
    @SerializedName("MessageID")
    private String messageID;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON: a number becomes a
     * Double, so 42 arrives as 42.0, text becomes a String, and a JSON object becomes a map;
     * callers must check the type before casting.
     */
    @SerializedName("RelatedId")
    private Object relatedId;
    @SerializedName("Subject")
    private String subject;
    @SerializedName("ClientId")
    private String clientId;
    @SerializedName("Message")
    private String message;
    /**
     * Kept as the text received, like readDate and modified; nothing here parses them, so
     * comparing or sorting these values is string comparison unless the caller parses them first.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("ReadDate")
    private String readDate;
    @SerializedName("Modified")
    private String modified;
    /**
     * Boxed like isDeleted and isSent, so an absent IsRead key leaves null, which is neither true
     * nor false and throws NullPointerException if unboxed.
     */
    @SerializedName("IsRead")
    private Boolean isRead;
    @SerializedName("IsDeleted")
    private Boolean isDeleted;
    @SerializedName("IsSent")
    private Boolean isSent;
    /**
     * Arrive on each record with the message fields; both are null when their keys are absent.
     */
    @SerializedName("TotalCount")
    private Integer totalCount;
    @SerializedName("TotalNewCount")
    private Integer totalNewCount;

    public String getClientId() {
        return clientId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Boolean getIsSent() {
        return isSent;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageType() {
        return messageType;
    }

    public Integer getMessageTypeID() {
        return messageTypeID;
    }

    public String getModified() {
        return modified;
    }

    public String getReadDate() {
        return readDate;
    }

    public Object getRelatedId() {
        return relatedId;
    }

    public String getSubject() {
        return subject;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalNewCount() {
        return totalNewCount;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsSent(Boolean isSent) {
        this.isSent = isSent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeID(Integer messageTypeID) {
        this.messageTypeID = messageTypeID;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setRelatedId(Object relatedId) {
        this.relatedId = relatedId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalNewCount(Integer totalNewCount) {
        this.totalNewCount = totalNewCount;
    }

    @Override
    public String toString() {
        // Prints every field in full, including message text and client id, and relatedId through
        // its own toString.
        return "MessageItem{" +
                "messageTypeID=" + messageTypeID +
                ", messageType='" + messageType + '\'' +
                ", messageID='" + messageID + '\'' +
                ", relatedId=" + relatedId +
                ", subject='" + subject + '\'' +
                ", clientId='" + clientId + '\'' +
                ", message='" + message + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", readDate='" + readDate + '\'' +
                ", modified='" + modified + '\'' +
                ", isRead=" + isRead +
                ", isDeleted=" + isDeleted +
                ", isSent=" + isSent +
                ", totalCount=" + totalCount +
                ", totalNewCount=" + totalNewCount +
                '}';
    }
}
