/*
 * Groups email and phone-number detail lists under the JSON keys "EmailDetails" and
 * "PhoneNumberDetails"; the fields end in List, but Gson binds them by these keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DosContactDetails implements Serializable {

    @Expose
    @SerializedName("EmailDetails")
    private ArrayList<DosEmailDetails> EmailDetailsList;

    @Expose
    @SerializedName("PhoneNumberDetails")
    private ArrayList<DosPhoneNumberDetails> PhoneNumberDetailsList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object; it is null when the JSON lacked the key, and the phone-number getter behaves the
     * same way.
     */
    public ArrayList<DosEmailDetails> getEmailDetails() {
        return EmailDetailsList;
    }

    public ArrayList<DosPhoneNumberDetails> getPhoneNumberDetails() {
        return PhoneNumberDetailsList;
    }

    public void setEmailDetails(ArrayList<DosEmailDetails> emailDetails) {
        this.EmailDetailsList = emailDetails;
    }

    public void setPhoneNumberDetails(ArrayList<DosPhoneNumberDetails> phoneNumberDetails) {
        this.PhoneNumberDetailsList = phoneNumberDetails;
    }
}
