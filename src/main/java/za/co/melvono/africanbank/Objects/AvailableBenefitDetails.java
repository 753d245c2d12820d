/*
 * Describes one benefit attached to an account, filled from JSON whose keys are given by the
 * @SerializedName annotations. The class has only the default constructor, so values arrive
 * through deserialization or the setters. The getters return the stored values as they are.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailableBenefitDetails implements Serializable {

    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ActivationDate")
    private String activationDate;
    /**
     * benefitId and fee are primitives, so when their keys are absent from the JSON they stay at 0
     * rather than null. Callers therefore cannot tell a missing value from a real zero.
     */
    @Expose
    @SerializedName("BenefitId")
    private long benefitId;
    @Expose
    @SerializedName("Currency")
    private String currency;
    @Expose
    @SerializedName("Description")
    private String description;
    /**
     * This list is separate from the single Description string. The getter hands out this same
     * list, so any change a caller makes to it shows up in this object. It is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("Descriptions")
    private ArrayList<String> descriptions;
    @Expose
    @SerializedName("Fee")
    private int fee;
    @Expose
    @SerializedName("Name")
    private String name;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public long getBenefitId() {
        return benefitId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getDescriptions() {
        return descriptions;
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

    public void setBenefitId(long benefitId) {
        this.benefitId = benefitId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptions(ArrayList<String> descriptions) {
        this.descriptions = descriptions;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setName(String name) {
        this.name = name;
    }
}
