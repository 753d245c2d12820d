/*
 * Describes a request for the accounts of a corporate group: a group id, a list of product status
 * codes, a product visibility flag, a transaction id and an optional list of currencies, plus the
 * base component tag, extended properties and, in two constructors, parameters. Four constructors
 * cover the combinations of with or without parameters and with or without currencies. The forms
 * without currencies leave that list null until setCurrencies is called. Every value can be
 * replaced afterwards through its setter.
 */
package com.obledor.android.core.model.input.corporate;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateGroupAccountsInput extends BaseInput {

    private Integer idGroup;
    /**
     * The list is kept by reference, not copied, so later changes the caller makes to it are seen
     * here, and the getter hands out that same list.
     */
    private ArrayList<Integer> productStatus;
    /**
     * A Boolean, so it can be true, false or null; getProductVisible returns it unchanged, and a
     * caller that unboxes it to boolean gets a NullPointerException on null.
     */
    private Boolean isProductVisible;
    private Integer transactionId;
    private ArrayList<String> currencies;

    /**
     * currencies is not set here and stays null.
     */
    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer idGroup, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId) {
        super(componentTag, extendedProperties);
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public Boolean getProductVisible() {
        return isProductVisible;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setCurrencies(ArrayList<String> currencies) {
        this.currencies = currencies;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setProductStatus(ArrayList<Integer> productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductVisible(Boolean productVisible) {
        isProductVisible = productVisible;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "CorporateGroupAccountsInput{" +
                "idGroup=" + idGroup +
                ", productStatus=" + productStatus +
                ", isProductVisible=" + isProductVisible +
                ", transactionId=" + transactionId +
                ", currencies=" + currencies +
                '}';
    }

    /**
     * Same as the first constructor plus currencies, which is also stored as the given list rather
     * than a copy.
     */
    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Integer idGroup, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId, ArrayList<String> currencies) {
        super(componentTag, extendedProperties);
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    /**
     * Also forwards parameters to the base; like the first constructor it leaves currencies null.
     */
    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, Integer idGroup, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId) {
        super(componentTag, extendedProperties, parameters);
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
    }

    public CorporateGroupAccountsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, Integer idGroup, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId, ArrayList<String> currencies) {
        super(componentTag, extendedProperties, parameters);
        this.idGroup = idGroup;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }
}
