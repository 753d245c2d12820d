/*
 * Holds a payment profile's account name and balance as Strings mapped to JSON keys by Gson.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentProfile implements Serializable {

    /**
     * A String, so callers must parse it before any arithmetic.
     */
    @SerializedName("AccountBalance")
    private String accountBalance;

    @SerializedName("AccountName")
    private String accountName;

    /**
     * Takes the name first and the balance second, the reverse of the field order. Both are
     * Strings, so swapping them still compiles.
     */
    public PaymentProfile(String accountName, String accountBalance) {
        this.accountName = accountName;
        this.accountBalance = accountBalance;
    }

    public String getAccountBalance() {
        return this.accountBalance;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
