/*
 * One line item of a position, built either field by field or from a Value plus an index chosen by
 * the caller, and carried in a GroupObj's product list. Its JSON keys reuse Value's names, except
 * that the amount is keyed "Total" rather than "Value".
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Product {
    @SerializedName("Type")
    private Integer type;
    @SerializedName("Index")
    private Integer index;
    @SerializedName("Description")
    private String description;
    @SerializedName("Total")
    private BigDecimal total;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("IsBalance")
    private Boolean isBalance;
    /**
     * Boolean wrappers, so a flag absent from the source stays null rather than false.
     */
    @SerializedName("IsPositive")
    private Boolean isPositive;

    /**
     * Copies the shared fields out of value and takes index from the caller, since Value holds
     * only a String IndexKey. For example, a Value with value 250.00 and currency "EUR" passed
     * with index 3 yields total 250.00, currency "EUR" and index 3. Percentage, messages and the
     * other Value fields are not carried over, and a null value throws NullPointerException at the
     * first getter call.
     */
    public Product(Value value, Integer index) {
        this.type = value.getType();
        this.index = index;
        this.description = value.getDescription();
        this.total = value.getValue();
        this.currency = value.getCurrency();
        this.isBalance = value.getIsBalance();
        this.isPositive = value.getIsPositive();
    }

    public Product(Integer type, Integer index, String description, BigDecimal total, String currency, Boolean isBalance, Boolean isPositive) {
        this.type = type;
        this.index = index;
        this.description = description;
        this.total = total;
        this.currency = currency;
        this.isBalance = isBalance;
        this.isPositive = isPositive;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIsBalance() {
        return isBalance;
    }

    public Boolean getIsPositive() {
        return isPositive;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIsBalance(Boolean isBalance) {
        this.isBalance = isBalance;
    }

    public void setIsPositive(Boolean isPositive) {
        this.isPositive = isPositive;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Product{" +
                "type=" + type +
                ", index=" + index +
                ", description='" + description + '\'' +
                ", total=" + total +
                ", currency='" + currency + '\'' +
                ", isBalance=" + isBalance +
                ", isPositive=" + isPositive +
                '}';
    }
}
