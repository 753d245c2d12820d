/*
 * Holds one currency group of a position as a serializable value object. It carries totals and
 * percentages for assets and for liabilities, an overall total, a currency string, and two lists
 * of product entries. The all-arguments constructor fills every field at once. The no-argument
 * constructor leaves every field null, to be filled later through the setters. No code here
 * derives the totals from the lists or checks that they agree, so whatever the caller supplies is
 * what gets read back.
 */
package com.obledor.android.core.features.presenters.integratedPosition.objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class IntegratedPositionGroupObject implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible class changes.
     * Changing the value makes previously serialized groups fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3229805758493052277L;

    /**
     * The totals are stored exactly as given, with no scale or rounding applied. A value built
     * from "1E+3" keeps that form when printed.
     */
    private BigDecimal totalAssetsValue;
    private BigDecimal totalAssetsPercentage;
    private BigDecimal totalLiabilitiesValue;
    private BigDecimal totalLiabilitiesPercentage;
    private BigDecimal totalValue;
    private String currency;
    /**
     * Assets and liabilities use the same product type. Only which list an entry sits in tells the
     * two apart.
     */
    private List<IntegratedPositionProductObject> assets;
    private List<IntegratedPositionProductObject> liabilities;

    /**
     * Every argument is stored as-is, with no copying and no null check. A caller that later
     * changes one of the passed lists changes this group too.
     */
    public IntegratedPositionGroupObject(BigDecimal totalAssetsValue, BigDecimal totalAssetsPercentage,
                                         BigDecimal totalLiabilitiesValue, BigDecimal totalLiabilitiesPercentage,
                                         BigDecimal totalValue, String currency,
                                         List<IntegratedPositionProductObject> assets,
                                         List<IntegratedPositionProductObject> liabilities) {
        this.totalAssetsValue = totalAssetsValue;
        this.totalAssetsPercentage = totalAssetsPercentage;
        this.totalLiabilitiesValue = totalLiabilitiesValue;
        this.totalLiabilitiesPercentage = totalLiabilitiesPercentage;
        this.totalValue = totalValue;
        this.currency = currency;
        this.assets = assets;
        this.liabilities = liabilities;
    }

    /**
     * With this constructor the list getters return null, unlike getCurrencyGroups and getItems in
     * the sibling classes, which lazily create an empty list.
     */
    public IntegratedPositionGroupObject() {
    }

    /**
     * Returns the stored list reference itself, which may be null. Adding to it mutates this
     * group.
     */
    public List<IntegratedPositionProductObject> getAssets() {
        return assets;
    }

    public String getCurrency() {
        return currency;
    }

    public List<IntegratedPositionProductObject> getLiabilities() {
        return liabilities;
    }

    public BigDecimal getTotalAssetsPercentage() {
        return totalAssetsPercentage;
    }

    public BigDecimal getTotalAssetsValue() {
        return totalAssetsValue;
    }

    public BigDecimal getTotalLiabilitiesPercentage() {
        return totalLiabilitiesPercentage;
    }

    public BigDecimal getTotalLiabilitiesValue() {
        return totalLiabilitiesValue;
    }

    public BigDecimal getTotalValue() {
        return totalValue;
    }

    public void setAssets(List<IntegratedPositionProductObject> assets) {
        this.assets = assets;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLiabilities(List<IntegratedPositionProductObject> liabilities) {
        this.liabilities = liabilities;
    }

    public void setTotalAssetsPercentage(BigDecimal totalAssetsPercentage) {
        this.totalAssetsPercentage = totalAssetsPercentage;
    }

    public void setTotalAssetsValue(BigDecimal totalAssetsValue) {
        this.totalAssetsValue = totalAssetsValue;
    }

    public void setTotalLiabilitiesPercentage(BigDecimal totalLiabilitiesPercentage) {
        this.totalLiabilitiesPercentage = totalLiabilitiesPercentage;
    }

    public void setTotalLiabilitiesValue(BigDecimal totalLiabilitiesValue) {
        this.totalLiabilitiesValue = totalLiabilitiesValue;
    }

    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * String concatenation prints any null field as "null". Each list is rendered through its
     * elements' toString, so a group prints every product entry nested inside it.
     */
    @Override
    public String toString() {
        return "IntegratedPositionGroupObject{" +
                "totalAssetsValue=" + totalAssetsValue +
                ", totalAssetsPercentage=" + totalAssetsPercentage +
                ", totalLiabilitiesValue=" + totalLiabilitiesValue +
                ", totalLiabilitiesPercentage=" + totalLiabilitiesPercentage +
                ", totalValue=" + totalValue +
                ", currency='" + currency + '\'' +
                ", assets=" + assets +
                ", liabilities=" + liabilities +
                '}';
    }
}
