/*
 * Pairs a client number with an account number, and Gson maps them to the JSON keys ClientNumber
 * and AccountNumber. Both are strings, which keeps any leading zeros that a numeric type would
 * drop. Nothing here checks that either value is present or well formed.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvestmentAccount implements Serializable {
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("AccountNumber")
    private String accountNumber;

    public InvestmentAccount(String clientNumber, String accountNumber) {
        this.clientNumber = clientNumber;
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
