/*
 * Holds a communication channel and an email address under the same JSON keys as
 * CommunicationDetail, but does not implement Serializable, so it cannot go through Java
 * serialization.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class CommunicationSendProcess {

    @SerializedName("CommunicationChannel")
    private String communicationChannel;

    /**
     * As in CommunicationDetail, this key is lower camel case while the other is capitalised, and
     * Gson matches it exactly.
     */
    @SerializedName("emailAddress")
    private String emailAddress;


    public CommunicationSendProcess(String communicationChannel, String emailAddress) {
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
