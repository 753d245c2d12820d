/*
 * Models the server's reply for one message: the constructor hands the envelope values (errors,
 * messages, success flag, meta info, related URL) to ResponseObject, and the message record sits
 * under the JSON key "Result" as a ResponseMessagesResult. Gson fills fields by the names in
 * @SerializedName, so Java field names can change but the annotation strings must match the
 * server's keys exactly. The record is a non-static inner class, so outside code builds one with
 * outerInstance.new ResponseMessagesResult(...). No value is checked or converted here: dates stay
 * raw strings and every setter stores null as given.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMessage extends ResponseObject {

    /**
     * Java serialization compares this value when it reads a stored instance, so changing it makes
     * earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseMessagesResult result;

    /**
     * Forwards the five envelope values to ResponseObject unchanged and stores result as given,
     * even null.
     */
    public ResponseMessage(ErrorObj errors, List<ApiMessages> messages, Boolean succeeded, MetaInfoObj meta, String relatedUrl, ResponseMessagesResult result) {
        super(errors, messages, succeeded, meta, relatedUrl);
        this.result = result;
    }

    public ResponseMessagesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesResult result) {
        this.result = result;
    }

    /**
     * Each instance keeps a hidden reference to its enclosing ResponseMessage, and Java
     * serialization writes that reference together with the record.
     */
    public class ResponseMessagesResult implements Serializable {
        private static final long serialVersionUID = 1223280674027195522L;

        @SerializedName("MessageTypeID")
        private Integer messageTypeID;

        @SerializedName("MessageType")
        private String messageType;

        @SerializedName("MessageID")
        private Integer messageID;

        /**
         * Typed Object, so Gson picks the class from the JSON value: a number becomes a Double,
         * text a String and an object a map, so callers check the type before casting. readDate
         * works the same way.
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
         * Kept as the raw text sent by the server, like modified; nothing here parses it, so
         * formatting and ordering are up to callers.
         */
        @SerializedName("CreationDate")
        private String creationDate;

        @SerializedName("ReadDate")
        private Object readDate;

        @SerializedName("Modified")
        private String modified;

        /**
         * The flags are Boolean wrappers that can be null, and unboxing getIsRead() into a boolean
         * then throws NullPointerException; Boolean.TRUE.equals(...) is the test that tolerates
         * null.
         */
        @SerializedName("IsRead")
        private Boolean isRead;

        @SerializedName("IsDeleted")
        private Boolean isDeleted;

        @SerializedName("IsSent")
        private Boolean isSent;

        @SerializedName("TotalCount")
        private Integer totalCount;

        @SerializedName("TotalNewCount")
        private Integer totalNewCount;

        /**
         * Assigns each argument in parameter order. Swapping two arguments of the same type, such
         * as subject and message, still compiles, so check the order at call sites.
         */
        public ResponseMessagesResult(Integer messageTypeID, String messageType, Integer messageID, Object relatedId, String subject, String clientId, String message, String creationDate, Object readDate, String modified, Boolean isRead, Boolean isDeleted, Boolean isSent, Integer totalCount, Integer totalNewCount) {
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

        public Integer getMessageID() {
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

        public Object getReadDate() {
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

        public void setIsDeleted(Boolean deleted) {
            isDeleted = deleted;
        }

        public void setIsRead(Boolean read) {
            isRead = read;
        }

        public void setIsSent(Boolean sent) {
            isSent = sent;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMessageID(Integer messageID) {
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

        public void setReadDate(Object readDate) {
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
            // String fields are quoted and the rest printed bare, so messageID 7 with subject "Hi"
            // gives messageID=7 ... subject='Hi', and a null String prints as 'null'.
            return "ResponseMessagesResult{" +
                    "messageTypeID=" + messageTypeID +
                    ", messageType='" + messageType + '\'' +
                    ", messageID=" + messageID +
                    ", relatedId=" + relatedId +
                    ", subject='" + subject + '\'' +
                    ", clientId='" + clientId + '\'' +
                    ", message='" + message + '\'' +
                    ", creationDate='" + creationDate + '\'' +
                    ", readDate=" + readDate +
                    ", modified='" + modified + '\'' +
                    ", isRead=" + isRead +
                    ", isDeleted=" + isDeleted +
                    ", isSent=" + isSent +
                    ", totalCount=" + totalCount +
                    ", totalNewCount=" + totalNewCount +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints only the nested result; the envelope fields held by ResponseObject, including
        // errors and the success flag, do not appear.
        return "ResponseMessage{" +
                "result=" + result +
                '}';
    }
}
