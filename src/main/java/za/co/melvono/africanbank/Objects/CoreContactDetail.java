/*
 * Groups a client's number and type with its lists of e-mail and phone-number entries for Gson
 * mapping under the annotated keys. The constructor, getters and setters pass the lists by
 * reference, so a list shared with a caller is the same object on both sides and changes made
 * through either are seen by both.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoreContactDetail implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("ClientType")
    private String ClientType;

    /**
     * Holds whatever list is passed, which may be empty or null; nothing here limits the count or
     * removes duplicates.
     */
    @SerializedName("EmailDetails")
    private ArrayList<EmailProfileDetail> EmailDetails;

    @SerializedName("PhoneNumberDetails")
    private ArrayList<PhoneNumberProfileDetail> PhoneNumberDetails;

    public CoreContactDetail(String clientNumber, String clientType, ArrayList<EmailProfileDetail> emailDetails, ArrayList<PhoneNumberProfileDetail> phoneNumberDetails) {
        ClientNumber = clientNumber;
        ClientType = clientType;
        EmailDetails = emailDetails;
        PhoneNumberDetails = phoneNumberDetails;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getClientType() {
        return ClientType;
    }

    public ArrayList<EmailProfileDetail> getEmailDetails() {
        return EmailDetails;
    }

    public ArrayList<PhoneNumberProfileDetail> getPhoneNumberDetails() {
        return PhoneNumberDetails;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public void setEmailDetails(ArrayList<EmailProfileDetail> emailDetails) {
        EmailDetails = emailDetails;
    }

    public void setPhoneNumberDetails(ArrayList<PhoneNumberProfileDetail> phoneNumberDetails) {
        PhoneNumberDetails = phoneNumberDetails;
    }
}
