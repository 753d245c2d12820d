package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One account of a credit split: where part of the amount goes and by which disbursement method
 * (SRA, CL, VAS, EFT, TRN or CCD). Amount is kept as text exactly as received or entered.
 */
public class AccountsInformationSplit implements Serializable {

    /**
     * The SerializedName keys are the JSON names. Renaming the Java fields leaves the format
     * unchanged, but changing a key does not.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountType")
    private String accountType;
    /**
     * The amount is never parsed here, so a value like "150.00" is sent back exactly as received
     * or entered.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Bank")
    private String bank;
    @SerializedName("DisbursementMethod")
    private String disbursementMethod;

    /**
     * Values are stored as given; nothing here checks the account number, amount or method code.
     */
    public AccountsInformationSplit(String accountNumber, String accountType, String amount, String bank, String disbursementMethod) {
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.amount = amount;
        this.bank = bank;
        this.disbursementMethod = disbursementMethod;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getDisbursementMethod() {
        return disbursementMethod;
    }
}
