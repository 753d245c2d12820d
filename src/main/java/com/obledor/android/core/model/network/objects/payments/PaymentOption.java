/*
 * Describes one payment choice: whether its value is fixed, a reference and a code, two
 * description strings, a textual base value, a numeric maximum and a unit count, mapped by Gson to
 * the matching JSON keys. Instances are either created empty and filled by setters or Gson, or
 * fully populated through the eight-argument constructor.
 */
package com.obledor.android.core.model.network.objects.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentOption implements Serializable {

    private static final long serialVersionUID = 5324010754575835131L;

    /**
     * A primitive boolean, so a response without IsFixedValue yields false rather than null. Gson
     * maps it by its annotation even though the accessors are named isFixedValue and
     * setFixedValue.
     */
    @SerializedName("IsFixedValue")
    private boolean isFixedValue;

    @SerializedName("Reference")
    private Integer reference;

    @SerializedName("Description")
    private String description;

    @SerializedName("Description2")
    private String description2;

    /**
     * baseValue arrives as text while maxValue is a Double, so comparing them needs a parse first.
     * Double.parseDouble throws NumberFormatException on non-numeric text.
     */
    @SerializedName("BaseValue")
    private String baseValue;

    /**
     * Boxed, so an absent MaxValue stays null, and unboxing it into a double would throw
     * NullPointerException.
     */
    @SerializedName("MaxValue")
    private Double maxValue;

    @SerializedName("Code")
    private Integer code;

    @SerializedName("Units")
    private Integer units;

    public PaymentOption(){}

    public String getBaseValue() {
        return baseValue;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Integer getReference() {
        return reference;
    }

    public Integer getUnits() {
        return units;
    }

    public boolean isFixedValue() {
        return isFixedValue;
    }

    public void setBaseValue(String baseValue) {
        this.baseValue = baseValue;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setFixedValue(boolean fixedValue) {
        isFixedValue = fixedValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setReference(Integer reference) {
        this.reference = reference;
    }

    public void setUnits(Integer units) {
        this.units = units;
    }

    @Override
    public String toString() {
        return "PaymentOption{" +
                "reference=" + reference +
                ", description='" + description + '\'' +
                ", description2='" + description2 + '\'' +
                ", baseValue='" + baseValue + '\'' +
                ", maxValue=" + maxValue +
                ", code=" + code +
                ", units=" + units +
                ", isFixedValue=" + isFixedValue +
                '}';
    }

    /**
     * Takes isFixedValue first and units last, in the order the fields are declared.
     */
    public PaymentOption(boolean isFixedValue, Integer reference, String description, String description2, String baseValue, Double maxValue, Integer code, Integer units) {
        this.isFixedValue = isFixedValue;
        this.reference = reference;
        this.description = description;
        this.description2 = description2;
        this.baseValue = baseValue;
        this.maxValue = maxValue;
        this.code = code;
        this.units = units;
    }
}
