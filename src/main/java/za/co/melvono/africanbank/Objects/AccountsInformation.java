/*
 * Holds an amount, an account type and an account number, all as strings mapped from PascalCase
 * JSON keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountsInformation implements Serializable {
    /**
     * The parameter order is Amount, AccountType, AccountNumber, and all three fields are set.
     */
    public AccountsInformation(String Amount, String AccountType, String AccountNumber) {
        this.Amount = Amount;
        this.AccountType = AccountType;
        this.AccountNumber = AccountNumber;
    }

    /**
     * The amount is a String, not a number, so any arithmetic or numeric formatting needs the
     * caller to parse it first.
     */
    @SerializedName("Amount")
    private String Amount;
    @SerializedName("AccountType")
    private String AccountType;
    @SerializedName("AccountNumber")
    private String AccountNumber;


    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
