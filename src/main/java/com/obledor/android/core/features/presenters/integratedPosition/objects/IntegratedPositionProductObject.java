/*
 * Serializable entry for one product type inside a currency group, holding its total value, its
 * percentage and a list of Value items. getItems lazily replaces a null list with an empty stored
 * one, so callers can add items without a null check. All other fields are returned exactly as
 * set.
 */
package com.obledor.android.core.features.presenters.integratedPosition.objects;

import com.obledor.android.core.model.network.objects.integratedPosition.Value;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IntegratedPositionProductObject implements Serializable {
    private static final long serialVersionUID = 2999225737933612535L;

    /**
     * A boxed Integer, so it can be null. A caller that unboxes it into an int, for example to
     * switch on the type, throws NullPointerException when it was never set.
     */
    private Integer productType;
    private BigDecimal totalValue;
    private BigDecimal totalValuePercentage;
    private List<Value> items;

    public IntegratedPositionProductObject(Integer productType, BigDecimal totalValue,
                                           BigDecimal totalValuePercentage, List<Value> items) {
        this.productType = productType;
        this.totalValue = totalValue;
        this.totalValuePercentage = totalValuePercentage;
        this.items = items;
    }

    /**
     * Leaves all fields null. items is then created on the first getItems call.
     */
    public IntegratedPositionProductObject() {
    }

    /**
     * When items is null, the new ArrayList is stored back, so an add on the result persists.
     * After setItems(null) the next call creates a fresh empty list.
     */
    public List<Value> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public Integer getProductType() {
        return productType;
    }

    public BigDecimal getTotalValue() {
        return totalValue;
    }

    public BigDecimal getTotalValuePercentage() {
        return totalValuePercentage;
    }

    public void setItems(List<Value> items) {
        this.items = items;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    public void setTotalValuePercentage(BigDecimal totalValuePercentage) {
        this.totalValuePercentage = totalValuePercentage;
    }

    /**
     * Uses the items field directly, so it shows "null" rather than "[]" until getItems or
     * setItems has supplied a list.
     */
    @Override
    public String toString() {
        return "IntegratedPositionProductObject{" +
                "productType=" + productType +
                ", totalValue=" + totalValue +
                ", totalValuePercentage=" + totalValuePercentage +
                ", items=" + items +
                '}';
    }
}
