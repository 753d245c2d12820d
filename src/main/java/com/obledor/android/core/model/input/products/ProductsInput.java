/*
 * Carries the filters for fetching products: lists of product type and status values, a visibility
 * flag, a transaction id and, optionally, a list of currency strings, next to the language id and
 * extended properties passed to BaseInput. The four constructors cover each pairing of with or
 * without sortAndFilter and with or without currencies. The setters let a caller change any filter
 * after construction.
 */
package com.obledor.android.core.model.input.products;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsInput extends BaseInput {
    private ArrayList<Integer> productsTypes;
    private ArrayList<Integer> productStatus;
    /**
     * A Boolean rather than a boolean, so it may be null as well as true or false. Its getter and
     * setter drop the is prefix and are named getProductVisible and setProductVisible.
     */
    private Boolean isProductVisible;
    private Integer transactionId;
    /**
     * Only the two constructors that take currencies set this field; the other two leave it null
     * until setCurrencies is called.
     */
    private ArrayList<String> currencies;

    /**
     * Leaves currencies null and uses the two-argument superclass constructor.
     */
    public ProductsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, ArrayList<Integer> productsTypes, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId) {
        super(languageId, extendedProperties);
        this.productsTypes = productsTypes;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
    }

    /**
     * Same as the constructor above, with currencies also set.
     */
    public ProductsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, ArrayList<Integer> productsTypes, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId, ArrayList<String> currencies) {
        super(languageId, extendedProperties);
        this.productsTypes = productsTypes;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    /**
     * Like the first constructor, but passes sortAndFilter up; currencies stays null.
     */
    public ProductsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, ArrayList<Integer> productsTypes, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId) {
        super(languageId, extendedProperties, sortAndFilter);
        this.productsTypes = productsTypes;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
    }

    /**
     * Sets every field declared here and passes sortAndFilter to the superclass.
     */
    public ProductsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, ArrayList<Integer> productsTypes, ArrayList<Integer> productStatus, Boolean isProductVisible, Integer transactionId, ArrayList<String> currencies) {
        super(languageId, extendedProperties, sortAndFilter);
        this.productsTypes = productsTypes;
        this.productStatus = productStatus;
        this.isProductVisible = isProductVisible;
        this.transactionId = transactionId;
        this.currencies = currencies;
    }

    public ArrayList<String> getCurrencies() {
        return currencies;
    }

    public ArrayList<Integer> getProductStatus() {
        return productStatus;
    }

    public Boolean getProductVisible() {
        return isProductVisible;
    }

    public ArrayList<Integer> getProductsTypes() {
        return productsTypes;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setCurrencies(ArrayList<String> currencies) {
        this.currencies = currencies;
    }

    public void setProductStatus(ArrayList<Integer> productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * The parameter name differs from the field name, so the assignment to isProductVisible needs
     * no this prefix.
     */
    public void setProductVisible(Boolean productVisible) {
        isProductVisible = productVisible;
    }

    public void setProductsTypes(ArrayList<Integer> productsTypes) {
        this.productsTypes = productsTypes;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * All five fields print unquoted. An object built without currencies shows currencies=null
     * unless setCurrencies was called.
     */
    @Override
    public String toString() {
        return "ProductsInput{" +
                "productsTypes=" + productsTypes +
                ", productStatus=" + productStatus +
                ", isProductVisible=" + isProductVisible +
                ", transactionId=" + transactionId +
                ", currencies=" + currencies +
                '}';
    }
}
