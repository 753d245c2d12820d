/*
 * Holds a channel, a contact and a recipient type as strings, each mapped to the same capitalised
 * JSON key for both Gson and Jackson, so either library writes matching names. The constructor
 * stores its three arguments as passed; the class is Serializable and every field is a String.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notifications implements Serializable {
    @SerializedName("Channel")
    @JsonProperty("Channel")
    private String channel;
    @SerializedName("Contact")
    @JsonProperty("Contact")
    private String contact;
    @SerializedName("RecipientType")
    @JsonProperty("RecipientType")
    private String recipientType;

    public Notifications(String channel, String contact, String recipientType) {
        this.channel = channel;
        this.contact = contact;
        this.recipientType = recipientType;
    }

    public String getChannel() {
        return channel;
    }

    public String getContact() {
        return contact;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }
}
