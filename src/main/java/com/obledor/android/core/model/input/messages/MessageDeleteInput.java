/*
 * Carries one message identifier for a request. Both constructors first forward the timeout and
 * extended parameters to the base class, and the longer one also forwards a string dictionary. The
 * identifier is stored afterwards, and the setter can replace it later.
 */
package com.obledor.android.core.model.input.messages;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class MessageDeleteInput extends BaseInput {
    private String messageId;

    public MessageDeleteInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, String messageId) {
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
        // The identifier is wrapped in single quotes, so an empty string prints as '' and a null
        // prints as 'null'.
        return "MessageDeleteInput{" +
                "messageId='" + messageId + '\'' +
                '}';
    }

    public MessageDeleteInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, String messageId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.messageId = messageId;
    }
}
