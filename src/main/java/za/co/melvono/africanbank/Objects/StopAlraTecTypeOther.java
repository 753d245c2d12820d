/*
 * Every field is public and set once by the constructor; Gson writes each one under the key shown
 * above it.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stop payload for debit orders of types other than TT01717, keyed by account number, amount and
 * reference.
 */
public class StopAlraTecTypeOther implements Serializable {

    @SerializedName("AccountNumber")
    public String accountNumber;

    /**
     * BigDecimal keeps the amount exact, so a value such as 12.50 is not rounded the way a double
     * could be.
     */
    @SerializedName("Amount")
    public BigDecimal amount;

    @SerializedName("ReasonCode")
    public String reasonCode;

    @SerializedName("Reference")
    public String reference;

    /**
     * A primitive boolean, so it is always written, as false when the mandate is not stopped.
     */
    @SerializedName("StopMandate")
    public boolean stopMandate;

    public StopAlraTecTypeOther(String accountNumber, BigDecimal amount, String reasonCode, String reference, boolean stopMandate) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.reasonCode = reasonCode;
        this.reference = reference;
        this.stopMandate = stopMandate;
    }
}
