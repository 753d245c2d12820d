/*
 * Holds the request body for generating fees: a client number, an email address, a channel and a
 * staff flag. The constructor hands extended properties to RequestObject, and Gson writes each
 * field under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestApplyBankFeesGenerate extends RequestObject implements Serializable {

    @SerializedName("EmailAddress")
    private String emailAddress;

    @SerializedName("Channel")
    private String channel;

    /**
     * Boolean rather than boolean, so a caller can leave it null instead of forcing false.
     * getStaff returns that null unchanged, and unboxing it into a boolean would throw a
     * NullPointerException.
     */
    @SerializedName("Staff")
    private Boolean staff;

    @SerializedName("ClientNumber")
    private String clientNumber;


    public RequestApplyBankFeesGenerate(List<ExtendedPropertie> extendedProperties, String emailAddress, String channel, Boolean staff, String clientNumber
    ) {
        super(extendedProperties);
        this.emailAddress = emailAddress;
        this.channel = channel;
        this.staff = staff;
        this.clientNumber = clientNumber;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Boolean getStaff() {
        return staff;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setStaff(Boolean staff) {
        this.staff = staff;
    }
}
