/*
 * An abstract base for a transfer from a debit account to a credit account. It holds each side's
 * number and type, a debit reference, an origin string and the amount, all as @Expose fields with
 * fixed JSON keys. No constructor is declared, so subclasses construct through RequestObject's
 * no-argument constructor and fill every field through setters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class RequestRolloverTransfer extends RequestObject implements Serializable {

    @Expose
    @SerializedName("CreditAccountNumber")
    private String CreditAccountNumber;
    @Expose
    @SerializedName("CreditAccountType")
    private String CreditAccountType;
    @Expose
    @SerializedName("DebitAccountNumber")
    private String DebitAccountNumber;
    /**
     * Only the debit side has a reference field; the credit side is identified by number and type
     * alone.
     */
    @Expose
    @SerializedName("DebitAccountReference")
    private String DebitAccountReference;
    @Expose
    @SerializedName("DebitAccountType")
    private String DebitAccountType;

    @Expose
    @SerializedName("Origin")
    private String Origin;

    /**
     * A primitive double here, whereas RequestRollOverNew.TransferDetails keeps its amount as
     * BigDecimal; it defaults to 0.0 and is always written, so an unset amount is sent as zero.
     */
    @Expose
    @SerializedName("TransferAmount")
    private double TransferAmount;

    public String getCreditAccountNumber() {
        return CreditAccountNumber;
    }

    public String getCreditAccountType() {
        return CreditAccountType;
    }

    public String getDebitAccountNumber() {
        return DebitAccountNumber;
    }

    public String getDebitAccountReference() {
        return DebitAccountReference;
    }

    public String getDebitAccountType() {
        return DebitAccountType;
    }

    public String getOrigin() {
        return Origin;
    }

    public double getTransferAmount() {
        return TransferAmount;
    }

    public void setCreditAccountNumber(String creditAccountNumber) {
        CreditAccountNumber = creditAccountNumber;
    }

    public void setCreditAccountType(String creditAccountType) {
        CreditAccountType = creditAccountType;
    }

    public void setDebitAccountNumber(String debitAccountNumber) {
        DebitAccountNumber = debitAccountNumber;
    }

    public void setDebitAccountReference(String debitAccountReference) {
        DebitAccountReference = debitAccountReference;
    }

    public void setDebitAccountType(String debitAccountType) {
        DebitAccountType = debitAccountType;
    }

    public void setOrigin(String origin) {
        Origin = origin;
    }

    public void setTransferAmount(double transferAmount) {
        TransferAmount = transferAmount;
    }
}
