/*
 * Describes an existing credit trade read from or written to JSON. It holds an account number,
 * current balance, last-update date, instalment amount, a validity flag and a subscriber name. The
 * constructor sets only the subscriber name and the instalment. The other fields keep their
 * defaults (null, 0 or false) until Gson or the setters fill them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExistingTrades implements Serializable {



    @SerializedName("AccountNumber")
    private String AccountNumber;
    /**
     * A primitive int. A missing key leaves 0, and a JSON value with a fraction, such as 12.5,
     * makes Gson throw JsonSyntaxException.
     */
    @SerializedName("CurrentBalance")
    private int CurrentBalance;
    @SerializedName("DateLastUpdated")
    private String DateLastUpdated;
    /**
     * A boxed Double, so it can be null, unlike the primitive balance and flag.
     */
    @SerializedName("InstalmentAmount")
    private Double InstalmentAmount;
    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @SerializedName("IsValid")
    private boolean IsValid;
    @SerializedName("SubscriberName")
    private String SubscriberName;

    public ExistingTrades (String SubscriberName, String InstalmentAmount){
        // Double.valueOf parses the text, so "1250.50" gives 1250.5. A null argument throws
        // NullPointerException and non-numeric text throws NumberFormatException, so no object is
        // built from such input.
        this.InstalmentAmount = Double.valueOf(InstalmentAmount);
        this.SubscriberName = SubscriberName;

    }

    public String getAccountNumber() { return AccountNumber; }
    public int getCurrentBalance() { return CurrentBalance; }
    public String getDateLastUpdated() { return DateLastUpdated; }
    public Double getInstalmentAmount() { return InstalmentAmount; }

    public boolean getIsValid() { return IsValid; }
    public String getSubscriberName() { return SubscriberName; }

    public void setAccountNumber (String AccountNumber) {
        this.AccountNumber = AccountNumber;
    }

    public void setCurrentBalance (int CurrentBalance) {this.CurrentBalance = CurrentBalance;}
    public void setDateLastUpdated (String DateLastUpdated) {this.DateLastUpdated = DateLastUpdated;}

    public void setInstalmentAmount (Double InstalmentAmount) {
        this.InstalmentAmount = InstalmentAmount;
    }
    public void setIsValid (boolean IsValid) {this.IsValid = IsValid;}

    public void setSubscriberName (String SubscriberName) {
        this.SubscriberName = SubscriberName;
    }


}
