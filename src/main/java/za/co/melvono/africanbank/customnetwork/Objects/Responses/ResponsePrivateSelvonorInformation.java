/*
 * Carries descriptive text, fee data and value limits returned for one item, mapped by Gson from
 * the annotated keys. The top-level fee and limits have their own currency strings, while each
 * NewFee entry holds its own minimum, maximum and fee amount with no currency. The full
 * constructor sets every field except newFees, which stays null until Gson or setNewFees fills it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Selvonor information with fee and limit data; money fields use BigDecimal at the top level but
 * Double inside NewFee.
 */
public class ResponsePrivateSelvonorInformation implements Serializable {

    /**
     * Integer, so a missing id is null rather than 0.
     */
    @SerializedName("Id")
    private Integer id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("Notes")
    private List<String> notes;

    /**
     * Public, and also reachable through getNewFees and setNewFees, so code may read or replace
     * the list directly.
     */
    @SerializedName("NewFees")
    public List<NewFee> newFees;

    /**
     * A non-static inner class, so building one in code needs an enclosing instance, written
     * outer.new NewFee(). Each entry's minValue and maxValue are separate fields from the
     * top-level limits of the same names.
     */
    public class NewFee implements Serializable {

        /**
         * Boxed Double, so a missing key gives null, and unboxing that into a double throws
         * NullPointerException.
         */
        @SerializedName("MinValue")
        public Double minValue;

        @SerializedName("MaxValue")
        public Double maxValue;

        @SerializedName("FeeAmount")
        public Double feeAmount;

        public Double getFeeAmount() {
            return feeAmount;
        }

        public Double getMaxValue() {
            return maxValue;
        }

        public Double getMinValue() {
            return minValue;
        }

        public void setFeeAmount(Double feeAmount) {
            this.feeAmount = feeAmount;
        }

        public void setMaxValue(Double maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(Double minValue) {
            this.minValue = minValue;
        }
    }

    @SerializedName("AdditionalNotes")
    private List<String> additionalNotes;

    /**
     * BigDecimal keeps the digits sent, so a JSON 0.10 reads back with scale 2 and equals() treats
     * it as different from 0.1. Use compareTo for numeric comparison.
     */
    @SerializedName("Fees")
    private BigDecimal fees;

    @SerializedName("FeesCurrency")
    private String feesCurrency;

    @SerializedName("MinValue")
    private BigDecimal minValue;

    /**
     * One currency string shared by both MinValue and MaxValue, separate from FeesCurrency.
     */
    @SerializedName("MinMaxCurrency")
    private String minMaxCurrency;

    @SerializedName("MaxValue")
    private BigDecimal maxValue;

    @SerializedName("NotificationNotes")
    private String notificationNotes;

    /**
     * Leaves every field null, newFees included.
     */
    public ResponsePrivateSelvonorInformation() {
    }

    public List<String> getAdditionalNotes() {
        return additionalNotes;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getFees() {
        return fees;
    }

    public String getFeesCurrency() {
        return feesCurrency;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public String getMinMaxCurrency() {
        return minMaxCurrency;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public String getName() {
        return name;
    }

    public List<NewFee> getNewFees() {
        return newFees;
    }

    public List<String> getNotes() {
        return notes;
    }

    public String getNotificationNotes() {
        return notificationNotes;
    }

    public void setAdditionalNotes(List<String> additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFees(BigDecimal fees) {
        this.fees = fees;
    }

    public void setFeesCurrency(String feesCurrency) {
        this.feesCurrency = feesCurrency;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinMaxCurrency(String minMaxCurrency) {
        this.minMaxCurrency = minMaxCurrency;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFees(List<NewFee> newFees) {
        this.newFees = newFees;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public void setNotificationNotes(String notificationNotes) {
        this.notificationNotes = notificationNotes;
    }

    /**
     * Follows field declaration order with newFees left out. minValue and maxValue are both
     * BigDecimal and sit on either side of minMaxCurrency, so passing them swapped still compiles.
     */
    public ResponsePrivateSelvonorInformation(Integer id, String name, String description, List<String> notes, List<String> additionalNotes, BigDecimal fees, String feesCurrency, BigDecimal minValue, String minMaxCurrency, BigDecimal maxValue, String notificationNotes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.notes = notes;
        this.additionalNotes = additionalNotes;
        this.fees = fees;
        this.feesCurrency = feesCurrency;
        this.minValue = minValue;
        this.minMaxCurrency = minMaxCurrency;
        this.maxValue = maxValue;
        this.notificationNotes = notificationNotes;
    }
}
