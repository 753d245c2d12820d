/*
 * Groups a client number and client type with lists of email and phone entries, for Gson to read
 * from and write to JSON under the keys named in each annotation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Contact_ implements Serializable {

    @SerializedName("ContactDetailsClientNumber")
    private String contactDetailsClientNumber;
    @SerializedName("ContactDetailsClientType")
    private String contactDetailsClientType;
    /**
     * Both lists start null and stay null when the JSON lacks their key, so callers need a null
     * check before iterating.
     */
    @SerializedName("EmailDetails")
    private List<EmailDetail_> emailDetails = null;
    @SerializedName("PhoneNumber")
    private List<PhoneNumber_> phoneNumber = null;

    public String getContactDetailsClientNumber() {
        return contactDetailsClientNumber;
    }

    public String getContactDetailsClientType() {
        return contactDetailsClientType;
    }

    public List<EmailDetail_> getEmailDetails() {
        return emailDetails;
    }

    public List<PhoneNumber_> getPhoneNumber() {
        return phoneNumber;
    }

    public void setContactDetailsClientNumber(String contactDetailsClientNumber) {
        this.contactDetailsClientNumber = contactDetailsClientNumber;
    }

    public void setContactDetailsClientType(String contactDetailsClientType) {
        this.contactDetailsClientType = contactDetailsClientType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setEmailDetails(List<EmailDetail_> emailDetails) {
        this.emailDetails = emailDetails;
    }

    public void setPhoneNumber(List<PhoneNumber_> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
