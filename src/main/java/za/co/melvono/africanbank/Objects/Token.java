/*
 * Holds a reprinted token's fields, each filled by Gson from the key shown above it and read back
 * through its own getter; the class has no setters or constructor of its own.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A prepaid electricity token as reprinted from the transaction history. Amount, tax and units are
 * kept as text.
 */
public class Token implements Serializable {

    /**
     * Any of these fields is null when its key is missing from the reply, since Gson leaves absent
     * keys unset.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Number")
    private String number;
    @SerializedName("Receipt")
    private String receipt;
    @SerializedName("ReceiptRef")
    private String receiptRef;
    @SerializedName("Tax")
    private String tax;
    @SerializedName("Units")
    private String units;
    @SerializedName("UnitType")
    private String unitType;

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getReceiptRef() {
        return receiptRef;
    }

    public String getTax() {
        return tax;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnits() {
        return units;
    }
}
