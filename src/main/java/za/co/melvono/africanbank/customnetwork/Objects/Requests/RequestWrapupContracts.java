/*
 * Request body for Gson that names a process, a channel and an email address; the only constructor
 * passes the extended properties to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWrapupContracts extends RequestObject implements Serializable {
    @SerializedName("ProcessId")
    private Integer processId;

    @SerializedName("Channel")
    private String channel;

    @SerializedName("EmailAddress")
    private String emailAddress;

    public RequestWrapupContracts(List<ExtendedPropertie> extendedPropertieList, Integer processId, String channel, String emailAddress) {
        super(extendedPropertieList);
        this.processId = processId;
        this.channel = channel;
        this.emailAddress = emailAddress;
    }

    public String getChannel() {
        return channel;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
