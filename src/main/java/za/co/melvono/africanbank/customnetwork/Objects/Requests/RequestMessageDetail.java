/*
 * Request body naming one message by its id under the key MessageId, built either with or without
 * a list of extended properties for RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestMessageDetail extends RequestObject implements Serializable{

    @SerializedName("MessageId")
    public String MessageId;

    /**
     * Uses RequestObject's no-argument constructor, so no extended-property list is passed.
     */
    public RequestMessageDetail(String messageId)
    {
        super();
        MessageId = messageId;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public RequestMessageDetail(List<ExtendedPropertie> extendedProperties, String messageId)
    {
        super(extendedProperties);
        MessageId = messageId;
    }
}
