/*
 * Holds one currency's description as read from JSON by Gson, whose @SerializedName keys map the
 * capitalized JSON names onto these fields. The constructor, getters and setters store and return
 * the same references, with no checks. Implementing Serializable lets an instance be written with
 * Java serialization, which needs every field type to be serializable too, as String and Integer
 * are.
 */
package com.obledor.android.core.model.network.objects.globalization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrencySpec implements Serializable {

    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Exponent")
    private Integer exponent;
    @SerializedName("Symbol")
    private String symbol;
    @SerializedName("NegativePattern")
    private String negativePattern;
    @SerializedName("PositivePattern")
    private String positivePattern;


    public CurrencySpec(String code, String name, Integer exponent, String symbol, String negativePattern, String positivePattern) {
        this.code = code;
        this.name = name;
        this.exponent = exponent;
        this.symbol = symbol;
        this.negativePattern = negativePattern;
        this.positivePattern = positivePattern;
    }

    public String getCode() {
        return code;
    }

    public Integer getExponent() {
        return exponent;
    }

    public String getName() {
        return name;
    }

    public String getNegativePattern() {
        return negativePattern;
    }

    public String getPositivePattern() {
        return positivePattern;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExponent(Integer exponent) {
        this.exponent = exponent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNegativePattern(String negativePattern) {
        this.negativePattern = negativePattern;
    }

    public void setPositivePattern(String positivePattern) {
        this.positivePattern = positivePattern;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and exponent is not, so a null name prints as
        // 'null' while a null exponent prints as null.
        return "CurrencySpec{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", exponent=" + exponent +
                ", symbol='" + symbol + '\'' +
                ", negativePattern='" + negativePattern + '\'' +
                ", positivePattern='" + positivePattern + '\'' +
                '}';
    }
}
