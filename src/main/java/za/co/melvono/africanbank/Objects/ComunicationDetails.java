/*
 * Pairs a communication channel with an email address as two Gson-mapped strings under the keys
 * CommunicationChannel and EmailAddress; the constructor sets both, and the setters replace either
 * one without checking that the channel and the address agree.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComunicationDetails implements Serializable {

  @SerializedName("CommunicationChannel")
  private String communicationChannel;
  @SerializedName("EmailAddress")
  private String emailAddress;

  public ComunicationDetails(String communicationChannel, String emailAddress) {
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
