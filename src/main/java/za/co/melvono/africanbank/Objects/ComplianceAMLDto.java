/*
 * Holds the source of funds and expected deposits for a client number and account reference,
 * mapped by Gson to the keys in each @SerializedName and serializable by Java.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplianceAMLDto implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("ClientNumber")
    private String clientNumber;


    /**
     * Expected deposits are kept as text, not a number, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("ExpectedDeposits")
    private String expectedDeposits;

    @SerializedName("SourceOfFunds")
    private String sourceOfFunds;


    /**
     * Parameters arrive in exactly the reverse of the field order: source of funds, expected
     * deposits, client number, account reference.
     */
    public ComplianceAMLDto(String sourceOfFunds, String expectedDeposits, String clientNumber, String accountReference) {

        this.sourceOfFunds = sourceOfFunds;
        this.expectedDeposits = expectedDeposits;
        this.clientNumber = clientNumber;
        this.accountReference = accountReference;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getExpectedDeposits() {
        return expectedDeposits;
    }

    public String getSourceOfFunds() {
        return sourceOfFunds;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setExpectedDeposits(String expectedDeposits) {
        this.expectedDeposits = expectedDeposits;
    }

    public void setSourceOfFunds(String sourceOfFunds) {
        this.sourceOfFunds = sourceOfFunds;
    }
}
