/*
 * Describes one account entry, with amount, day, frequency, provider name, reference, supplier
 * type and type read from JSON through Gson, plus two screen-state flags for checkbox selection
 * and visibility. The seven JSON fields carry @Expose and the two flags do not, which decides what
 * an expose-only Gson instance reads and writes.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DosABAccounts implements Serializable {


    /**
     * Amount is a BigDecimal, so Gson keeps the JSON number's exact decimal digits; for example
     * 150.50 stays 150.50 rather than becoming a binary double.
     */
    @Expose
    @SerializedName("Amount")
    private BigDecimal Amount;

    @Expose
    @SerializedName("Day")
    private String Day;

    @Expose
    @SerializedName("Frequency")
    private String Frequency;

    @Expose
    @SerializedName("ProviderName")
    private String ProviderName;

    @Expose
    @SerializedName("Reference")
    private String Reference;

    @Expose
    @SerializedName("SupplierType")
    private String SupplierType;

    @Expose
    @SerializedName("Type")
    private String Type;

    private boolean checkBoxSelected = false;

    private boolean visible = true;

    public BigDecimal getAmount() {
        return Amount;
    }

    public boolean getCheckBoxSelect() {
        return checkBoxSelected;
    }

    public String getDay() {
        return Day;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getProviderName() {
        return ProviderName;
    }

    public String getReference() {
        return Reference;
    }

    public String getSupplierType() {
        return SupplierType;
    }

    public String getType() {
        return Type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCheckBoxSelect(boolean checkBoxStatus) {
        checkBoxSelected = checkBoxStatus;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public void setProviderName(String providerName) {
        ProviderName = providerName;
    }

    public void setReference(String reference) {
        Reference = reference;
    }

    public void setSupplierType(String supplierType) {
        SupplierType = supplierType;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
