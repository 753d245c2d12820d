/*
 * Top-level serializable container for a position, holding a list of currency groups, a default
 * currency string and a holder name. getCurrencyGroups never returns null: when the list is null
 * it creates an empty one and stores it, so callers can iterate or add without checking.
 */
package com.obledor.android.core.features.presenters.integratedPosition.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntegratedPositionObject implements Serializable {
    private static final long serialVersionUID = -4660171793285791764L;

    /**
     * Stays null after the no-argument constructor or after setCurrencyGroups(null), until
     * getCurrencyGroups is called.
     */
    private List<IntegratedPositionGroupObject> currencyGroups;
    private String defaultCurrency;
    private String firstHolderName;

    public IntegratedPositionObject(List<IntegratedPositionGroupObject> currencyGroups, String defaultCurrency, String firstHolderName) {
        this.currencyGroups = currencyGroups;
        this.defaultCurrency = defaultCurrency;
        this.firstHolderName = firstHolderName;
    }

    public IntegratedPositionObject() {
    }

    /**
     * On the first call after the list is null, a new ArrayList is stored in the field, so entries
     * added through the returned list are kept.
     */
    public List<IntegratedPositionGroupObject> getCurrencyGroups() {
        if (currencyGroups == null) {
            currencyGroups = new ArrayList<>();
        }
        return currencyGroups;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public String getFirstHolderName() {
        return firstHolderName;
    }

    public void setCurrencyGroups(List<IntegratedPositionGroupObject> currencyGroups) {
        this.currencyGroups = currencyGroups;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setFirstHolderName(String firstHolderName) {
        this.firstHolderName = firstHolderName;
    }

    /**
     * Reads the field directly rather than through the getter, so it prints "null" if
     * getCurrencyGroups has never been called.
     */
    @Override
    public String toString() {
        return "IntegratedPositionObject{" +
                "currencyGroups=" + currencyGroups +
                ", defaultCurrency='" + defaultCurrency + '\'' +
                ", firstHolderName='" + firstHolderName + '\'' +
                '}';
    }
}
