/*
 * Carries one message identifier for a request. Each constructor first hands the timeout and
 * extended parameters to the base class, plus a string dictionary in the longer form, and then
 * stores the identifier.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessageDetailsInput extends BaseInput {
    /**
     * The identifier is stored as passed, with no check for null or blank values, and the setter
     * does not check either.
     */
    private String messageId;

    public MessageDetailsInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, String messageId) {
        super(coreTimeout, extendedParameters);
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return "MessageDetailsInput{" +
                "messageId='" + messageId + '\'' +
                '}';
    }

    public MessageDetailsInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, String messageId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.messageId = messageId;
    }
}
