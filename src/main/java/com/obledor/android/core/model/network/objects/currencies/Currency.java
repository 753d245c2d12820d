/*
 * Holds one currency record read from JSON, with nine fields mapped to their capitalized keys by
 * Gson SerializedName annotations. The constructor fills every field in order, and getters and
 * setters give plain access with no checks or conversion. The class is Serializable with a fixed
 * serialVersionUID. Every field is a boxed or String type, so any of them may be null when the key
 * is missing.
 */
package com.obledor.android.core.model.network.objects.currencies;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {
    /**
     * A fixed serialVersionUID stops Java from deriving one from the class shape, so serialized
     * copies stay readable across builds as long as the fields remain compatible.
     */
    private static final long serialVersionUID = 5353699556368836352L;
    /**
     * The Integer code and the String id come from different JSON keys and are kept apart; neither
     * is derived from the other.
     */
    @SerializedName("Code")
    private Integer code;

    @SerializedName("Country")
    private String country;

    @SerializedName("Description")
    private String description;

    @SerializedName("CurrencyDescription")
    private String currencyDescription;

    @SerializedName("CurrencySymbol")
    private String currencySymbol;

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    /**
     * decimalPlaces is boxed and stays null when the key is absent, so arithmetic on it must check
     * for null before unboxing.
     */
    @SerializedName("DecimalPlaces")
    private Integer decimalPlaces;

    @SerializedName("Pattern")
    private String pattern;

    public Currency(Integer code, String country, String description, String currencyDescription, String currencySymbol, String id, String name, Integer decimalPlaces, String pattern) {
        this.code = code;
        this.country = country;
        this.description = description;
        this.currencyDescription = currencyDescription;
        this.currencySymbol = currencySymbol;
        this.id = id;
        this.name = name;
        this.decimalPlaces = decimalPlaces;
        this.pattern = pattern;
    }

    /**
     * The static accessor returns the class constant, which is the same for every instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPattern() {
        return pattern;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        // Every String field is wrapped in single quotes, while code and decimalPlaces are printed
        // bare.
        return "Currency{" +
                "code=" + code +
                ", country='" + country + '\'' +
                ", description='" + description + '\'' +
                ", currencyDescription='" + currencyDescription + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", decimalPlaces=" + decimalPlaces +
                ", pattern='" + pattern + '\'' +
                '}';
    }
}
