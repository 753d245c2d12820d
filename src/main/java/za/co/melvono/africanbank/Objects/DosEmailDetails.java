/*
 * Carries one email contact entry as four Gson-mapped String fields, with a constructor that fills
 * all four and a getter and setter for each.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DosEmailDetails implements Serializable {

    @SerializedName("ConfirmEmailAddress")
    @Expose
    private String ConfirmEmailAddress;

    public String getConfirmEmailAddress() {
        return ConfirmEmailAddress;
    }

    public void setConfirmEmailAddress(String confirmEmailAddress) {
        ConfirmEmailAddress = confirmEmailAddress;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getNixieIndicator() {
        return NixieIndicator;
    }

    public void setNixieIndicator(String nixieIndicator) {
        NixieIndicator = nixieIndicator;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @SerializedName("EmailAddress")
    @Expose
    private String EmailAddress;

    @SerializedName("NixieIndicator")
    @Expose
    private String NixieIndicator;

    /**
     * The JSON key is "ContactType" while the field and its accessors are named Type, so getType
     * returns the value the JSON carries as ContactType.
     */
    @SerializedName("ContactType")
    @Expose
    private String Type;

    /**
     * Parameters come in the order confirmEmailAddress, nixieIndicator, emailAddress, type, which
     * differs from the field order. All four are Strings, so a swapped call still compiles.
     */
    public DosEmailDetails(String confirmEmailAddress, String nixieIndicator, String emailAddress, String type) {
        ConfirmEmailAddress = confirmEmailAddress;
        NixieIndicator = nixieIndicator;
        EmailAddress = emailAddress;
        Type = type;
    }
}
