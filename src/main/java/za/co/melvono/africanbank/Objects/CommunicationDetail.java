/*
 * Holds a communication channel and an email address for Gson and Java serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationDetail implements Serializable {

    @SerializedName("CommunicationChannel")
    private String communicationChannel;

    /**
     * This JSON key is lower camel case while the channel key starts with a capital; Gson matches
     * keys case-sensitively, so this spelling must match the remote data exactly.
     */
    @SerializedName("emailAddress")
    private String emailAddress;


    public CommunicationDetail(String communicationChannel, String emailAddress) {
        this.communicationChannel = communicationChannel;
        this.emailAddress = emailAddress;
    }

    public String getCommunicationChannel() {
        return communicationChannel;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setCommunicationChannel(String communicationChannel) {
        this.communicationChannel = communicationChannel;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
