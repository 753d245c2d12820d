/*
 * Holds a message id, a process id and an ABAlert flag for a request. The constructor passes the
 * extended properties to RequestObject, and Gson serializes the three values under their annotated
 * keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDeleteMessage extends RequestObject implements Serializable {

    @SerializedName("MessageId")
    private String messageId;

    @SerializedName("ProcessId")
    private String processId;

    /**
     * This is a boxed Boolean rather than boolean, so it can be null as well as true or false.
     * Calling code that unboxes getABAlert() into a boolean throws NullPointerException when the
     * value is null.
     */
    @SerializedName("ABAlert")
    private Boolean aBAlert;

    public RequestDeleteMessage(List<ExtendedPropertie> extendedProperties, String messageId, String processId, Boolean aBAlert) {
        super(extendedProperties);
        this.messageId = messageId;
        this.processId = processId;
        this.aBAlert = aBAlert;
    }

    public Boolean getABAlert() {
        return aBAlert;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setABAlert(Boolean aBAlert) {
        this.aBAlert = aBAlert;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
