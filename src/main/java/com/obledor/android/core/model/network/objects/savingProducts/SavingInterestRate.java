/*
 * Holds one interest-rate row: two day counts, two values and a rate, bound to JSON keys by Gson
 * and stored as received, with no parsing or checks.
 */
package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingInterestRate implements Serializable {

    /**
     * Fixes the Java serialization identity; changing it breaks deserialization of rows serialized
     * earlier.
     */
    private static final long serialVersionUID = 5786859250435524503L;

    /**
     * The day counts are nullable Integers, so a row whose JSON lacks them yields null, and
     * unboxing getNumberOfDaysForm or getNumberOfDaysAt into an int then throws
     * NullPointerException.
     */
    @SerializedName("NumberOfDaysForm")
    private Integer numberOfDaysForm;

    @SerializedName("NumberOfDaysAt")
    private Integer numberOfDaysAt;

    /**
     * The values and the rate stay strings, so any arithmetic needs them parsed first in whatever
     * number format the payload uses.
     */
    @SerializedName("ValueForm")
    private String valueForm;

    @SerializedName("ValueAt")
    private String valueAt;

    @SerializedName("InterestRate")
    private String interestRate;

    /**
     * No relation between the paired counts or the paired values is checked; each argument is
     * stored as given.
     */
    public SavingInterestRate(Integer numberOfDaysForm, Integer numberOfDaysAt, String valueForm, String valueAt, String interestRate) {
        this.numberOfDaysForm = numberOfDaysForm;
        this.numberOfDaysAt = numberOfDaysAt;
        this.valueForm = valueForm;
        this.valueAt = valueAt;
        this.interestRate = interestRate;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Integer getNumberOfDaysAt() {
        return numberOfDaysAt;
    }

    public Integer getNumberOfDaysForm() {
        return numberOfDaysForm;
    }

    public String getValueAt() {
        return valueAt;
    }

    public String getValueForm() {
        return valueForm;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setNumberOfDaysAt(Integer numberOfDaysAt) {
        this.numberOfDaysAt = numberOfDaysAt;
    }

    public void setNumberOfDaysForm(Integer numberOfDaysForm) {
        this.numberOfDaysForm = numberOfDaysForm;
    }

    public void setValueAt(String valueAt) {
        this.valueAt = valueAt;
    }

    public void setValueForm(String valueForm) {
        this.valueForm = valueForm;
    }

    /**
     * Prints the counts unquoted and the three strings quoted.
     */
    @Override
    public String toString() {
        return "SavingInterestRate{" +
                "numberOfDaysForm=" + numberOfDaysForm +
                ", numberOfDaysAt=" + numberOfDaysAt +
                ", valueForm='" + valueForm + '\'' +
                ", valueAt='" + valueAt + '\'' +
                ", interestRate='" + interestRate + '\'' +
                '}';
    }
}
