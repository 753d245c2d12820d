/*
 * Gathers the subject, body text, numeric type and a related message identifier for sending a
 * message, on top of the base input fields. Both constructors call the base class first with the
 * timeout and extended parameters, and the longer one also passes a string dictionary. Every field
 * then has a plain getter and setter, and toString prints all four.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessageSendInput extends BaseInput {
    private String subject;
    private String message;
    private Integer messageType;
    /**
     * No check is made on this identifier in the constructors or the setter, so null is accepted
     * and stored.
     */
    private String relatedMessageId;

    public MessageSendInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, String subject, String message, Integer messageType, String relatedMessageId) {
        super(coreTimeout, extendedParameters);
        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMessageType() {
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

    public void setMessageType(Integer messageType) {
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
        // The string fields are printed inside quotes and the Integer type is not. A null subject
        // therefore prints as 'null', while a null type prints as a bare null.
        return "MessageSendInput{" +
                "subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", messageType=" + messageType +
                ", relatedMessageId='" + relatedMessageId + '\'' +
                '}';
    }

    public MessageSendInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, String subject, String message, Integer messageType, String relatedMessageId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.subject = subject;
        this.message = message;
        this.messageType = messageType;
        this.relatedMessageId = relatedMessageId;
    }
}
