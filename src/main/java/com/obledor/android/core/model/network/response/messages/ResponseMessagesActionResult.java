/*
 * Holds the outcome of one action on a message, read from the JSON keys "OperationId", "MessageId"
 * and "Succeded", on top of the extended properties kept by ResponseResultObject. Unlike the
 * envelope classes, it extends ResponseResultObject directly and has no "Result" wrapper of its
 * own.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMessagesActionResult extends ResponseResultObject implements Serializable {
    private static final long serialVersionUID = 1223280674027195522L;

    /**
     * Both ids are Strings here, so a numeric id in the JSON is read as its text form.
     */
    @SerializedName("OperationId")
    private String operationId;

    @SerializedName("MessageId")
    private String messageId;

    /**
     * Gson binds this only to a key spelled exactly "Succeded". As a Boolean it is null when that
     * key is absent, so unbox it with care.
     */
    @SerializedName("Succeded")
    private Boolean succeded;

    public ResponseMessagesActionResult(List<ExtendedPropertie> extendedProperties, String operationId, String messageId, Boolean succeded) {
        super(extendedProperties);
        this.operationId = operationId;
        this.messageId = messageId;
        this.succeded = succeded;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getSucceded() {
        return succeded;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSucceded(Boolean succeded) {
        this.succeded = succeded;
    }

    @Override
    public String toString() {
        return "ResponseMessagesResult{" +
                "operationId='" + operationId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", succeded=" + succeded +
                '}';
    }
}
