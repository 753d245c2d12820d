/*
 * Holds the fields of one outgoing message as a Gson-serialized request on RequestObject: a
 * subject, the body text, a numeric message type and a related message id. Its single constructor
 * requires all four values plus the extended properties, which go to the superclass. The setters
 * can replace any field afterwards.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMessageSend extends RequestObject {

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    /**
     * Primitive int, so unlike the String fields it cannot be null, and Gson always writes a
     * number for it.
     */
    @SerializedName("messageType")
    private int messageType;

    @SerializedName("relatedMessageId")
    private String relatedMessageId;

    /**
     * Subject comes before message, and because both are String a call with them swapped still
     * compiles and sends them under each other's keys.
     */
    public RequestMessageSend(List<ExtendedPropertie> extendedProperties, String subject, String message, int messageType, String relatedMessageId) {
        super(extendedProperties);
        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getRelatedMessageId() {
        return relatedMessageId;
    }

    public String getSubject() {
        return subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setRelatedMessageId(String relatedMessageId) {
        this.relatedMessageId = relatedMessageId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // Only the String fields are wrapped in quotes, so a null subject prints as
        // subject='null', while messageType prints bare, e.g. messageType=2.
        return "RequestMessageSend{" +
                "subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", messageType=" + messageType +
                ", relatedMessageId='" + relatedMessageId + '\'' +
                '}';
    }
}
