/*
 * Holds a channel and an email address for Gson and Java serialization under the keys Channel and
 * EmailAddress, which differ from the keys CommunicationDetail uses for the same two values.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationDetailPdf implements Serializable {

    @SerializedName("Channel")
    private String channel;
    @SerializedName("EmailAddress")
    private String emailAddress;

    /**
     * Takes the channel first and the email address second.
     */
    public CommunicationDetailPdf(String channel, String emailAddress) {
        this.channel = channel;
        this.emailAddress = emailAddress;
    }

    public String getChannel() {
        return channel;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
