/*
 * Holds one deposit entry: date text, amount, the last updater and an application id, mapped by
 * Gson, with boxed types so missing keys read back as null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicationDepositList implements Serializable {
    @SerializedName("DepositDate")
    private String depositDate;
    /**
     * Double, so values use binary floating point: adding 0.1 and 0.2 gives 0.30000000000000004,
     * unlike the BigDecimal amounts used in Airtime.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("LastUpdatedBy")
    private String lastUpdatedBy;
    /**
     * Integer, so a missing "ApplicationId" reads back as null and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("ApplicationId")
    private Integer applicationId;

    public ApplicationDepositList(String depositDate, Double amount, String lastUpdatedBy, Integer applicationId) {
        this.depositDate = depositDate;
        this.amount = amount;
        this.lastUpdatedBy = lastUpdatedBy;
        this.applicationId = applicationId;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }
}
