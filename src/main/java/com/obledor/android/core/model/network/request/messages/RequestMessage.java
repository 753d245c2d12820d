/*
 * Names one message by its id under "MessageId", beside the extended properties from the
 * RequestObject base. The same body serves both reading and deleting.
 */
package com.obledor.android.core.model.network.request.messages;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Names one message, to read or to delete it.
 */
public class RequestMessage extends RequestObject implements Serializable {

    @SerializedName("MessageId")
    private String messageId;

    /**
     * The id is kept as a String and stored unchanged. The constructor does no validation.
     */
    public RequestMessage(List<ExtendedPropertie> extendedProperties, String messageId) {
        super(extendedProperties);
        this.messageId = messageId;
    }
}
