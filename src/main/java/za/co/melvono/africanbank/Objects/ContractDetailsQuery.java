/*
 * Bundles an email address and a channel name for Gson to serialize under the EmailAddress and
 * Channel keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractDetailsQuery implements Serializable {

    /**
     * The fields are public as well as having accessors, so direct writes and setters change the
     * same value.
     */
    public @SerializedName("EmailAddress")
    String EmailAddress;
    public @SerializedName("Channel")
    String Channel;

    public ContractDetailsQuery(String emailAddress, String channel) {
        EmailAddress = emailAddress;
        Channel = channel;
    }

    public String getChannel() {
        return Channel;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

}
