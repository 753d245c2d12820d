/*
 * Pairs one email address with a list of phone-number entries, both bound by Gson to the JSON keys
 * EmailAddress and PhoneNumbers.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Contacts {

    @SerializedName("EmailAddress")
    private String EmailAddress;

    @SerializedName("PhoneNumbers")
    private List<PhoneNumbers> PhoneNumbers;

    public String getEmailAddress() {
        return EmailAddress;
    }

    public List<PhoneNumbers> getPhoneNumbers() {
        return PhoneNumbers;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setPhoneNumbers(List<PhoneNumbers> phoneNumbers) {
        PhoneNumbers = phoneNumbers;
    }

}
