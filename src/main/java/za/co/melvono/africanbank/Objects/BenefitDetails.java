/*
 * Carries one benefit entry read from JSON by Gson, giving access to each value through a getter
 * and setter with no logic in between.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitDetails implements Serializable {

    @SerializedName("BenefitId")
    @Expose
    private int benefitId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Fee is an int, so Gson rejects a fractional value such as 12.5 with a parse error, and a
     * missing key leaves 0; the same holds for benefitId.
     */
    @SerializedName("Fee")
    @Expose
    private int fee;
    @SerializedName("Currency")
    @Expose
    private String currency;
    /**
     * The activation date is kept as the raw text received; nothing here parses it.
     */
    @SerializedName("ActivationDate")
    @Expose
    private String activationDate;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public int getBenefitId() {
        return benefitId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public int getFee() {
        return fee;
    }

    public String getName() {
        return name;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setBenefitId(int benefitId) {
        this.benefitId = benefitId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setName(String name) {
        this.name = name;
    }
}
