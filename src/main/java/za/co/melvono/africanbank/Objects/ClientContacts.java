/*
 * Groups a client number and client type with lists of email and phone-number details, mapped by
 * Gson to the keys in each @SerializedName. It can be built empty and filled through setters, or
 * built in one call.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientContacts {

    /**
     * Both lists are stored and returned as the same reference with no copy, so edits a caller
     * makes to them show up here.
     */
    @SerializedName("EmailDetails")
    private List<EmailProfileDetail> emailDetails;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("PhoneNumberDetails")
    private List<PhoneNumberProfileDetail> phoneNumberDetails;

    @SerializedName("ClientType")
    private String clientType;


    /**
     * Leaves both lists null rather than empty, so callers must check for null before iterating.
     */
    public ClientContacts() {
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientType() {
        return clientType;
    }

    public List<EmailProfileDetail> getEmailDetails() {
        return emailDetails;
    }


    public List<PhoneNumberProfileDetail> getPhoneNumberDetails() {
        return phoneNumberDetails;
    }



    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setEmailDetails(List<EmailProfileDetail> emailDetails) {
        this.emailDetails = emailDetails;
    }

    public void setPhoneNumberDetails(List<PhoneNumberProfileDetail> phoneNumberDetails) {
        this.phoneNumberDetails = phoneNumberDetails;
    }


    /**
     * Parameter order is client number, client type, email list, phone list, unlike the field
     * order.
     */
    public ClientContacts(String clientNumber, String clientType, List<EmailProfileDetail> emailDetails,
                          List<PhoneNumberProfileDetail> phoneNumberDetails) {

        this.clientNumber = clientNumber;
        this.clientType = clientType;
        this.emailDetails = emailDetails;
        this.phoneNumberDetails = phoneNumberDetails;
    }
}
