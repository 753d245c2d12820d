/*
 * Gson-mapped debit record: the reason, amount, tax, remainder, receipt, receipt number and
 * account number are all strings, alongside a nested Tariff read from the Tariff key. The class
 * does not implement Serializable, so Java serialization of any object with a Debit field that is
 * not transient throws NotSerializableException.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class Debit {

    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * The amount, tax and remainder are separate strings, and nothing here computes or checks any
     * relation between them.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("Receipt")
    private String receipt;
    @SerializedName("ReceiptNumber")
    private String receiptNumber;
    @SerializedName("Remain")
    private String remain;
    /**
     * Gson fills this field by deserializing the nested Tariff object under the Tariff key.
     */
    @SerializedName("Tariff")
    private Tariff tariff;
    @SerializedName("Tax")
    private String tax;

    /**
     * The first seven parameters are all Strings in an order that differs from the field order, so
     * misplaced arguments compile and land in the wrong fields. Only tariff is type-checked by
     * position.
     */
    public Debit(String reason, String amount, String tax, String remain, String receipt, String receiptNumber, String accountNumber, Tariff tariff) {
        this.reason = reason;
        this.amount = amount;
        this.tax = tax;
        this.remain = remain;
        this.receipt = receipt;
        this.receiptNumber = receiptNumber;
        this.accountNumber = accountNumber;
        this.tariff = tariff;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getRemain() {
        return remain;
    }

    public Tariff getTariff() {
        return tariff;
    }

    public String getTax() {
        return tax;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

}
