/*
 * Groups Product entries under one currency together with asset and liability totals, mapped by
 * Gson from the "Currency", "TotalAssets", "TotalLiabilities" and "Products" JSON keys. Nothing
 * here sums the products, so the totals are whatever the JSON or the caller supplies and need not
 * match the list.
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GroupObj {

    @SerializedName("Currency")
    private String currency;

    @SerializedName("TotalAssets")
    private BigDecimal totalAssets;

    @SerializedName("TotalLiabilities")
    private BigDecimal totalLiabilities;

    /**
     * Held by reference: the constructor and setProducts store the caller's list, and getProducts
     * hands back that same list, so edits made on either side are seen by both. A null argument
     * leaves this field null.
     */
    @SerializedName("Products")
    private List<Product> products = new ArrayList<>();

    public GroupObj(String currency, BigDecimal totalAssets, BigDecimal totalLiabilities, List<Product> products) {
        this.currency = currency;
        this.totalAssets = totalAssets;
        this.totalLiabilities = totalLiabilities;
        this.products = products;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Product> getProducts() {
        return products;
    }

    public BigDecimal getTotalAssets() {
        return totalAssets;
    }

    public BigDecimal getTotalLiabilities() {
        return totalLiabilities;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotalAssets(BigDecimal totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setTotalLiabilities(BigDecimal totalLiabilities) {
        this.totalLiabilities = totalLiabilities;
    }

    @Override
    public String toString() {
        return "GroupObj{" +
                "currency='" + currency + '\'' +
                ", totalAssets=" + totalAssets +
                ", totalLiabilities=" + totalLiabilities +
                ", products=" + products +
                '}';
    }
}
