/*
 * Describes one account covered by an open-banking consent. It holds a resource id, IBAN,
 * currency, name, product, cash account type and status text, a LinksAccount object read from the
 * _links key, and a list of AccountBalance entries. Gson fills fields by their @SerializedName
 * keys, so getter names such as getiBAN do not affect JSON mapping.
 */
package com.obledor.android.core.model.network.objects.openBanking;

import com.obledor.android.core.model.network.objects.openBanking.details.AccountBalance;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OpenBankingConsentAccount implements Serializable {


    /**
     * All keys here are lower camel case except _links. status is a String here, unlike the
     * Integer status of the consent that holds this account.
     */
    @SerializedName("resourceId")
    private String resourceId;
    @SerializedName("iban")
    private String iBAN;
    @SerializedName("currency")
    private String currency;
    @SerializedName("name")
    private String name;
    @SerializedName("product")
    private String product;
    @SerializedName("cashAccountType")
    private String cashAccountType;
    @SerializedName("status")
    private String status;
    @SerializedName("_links")
    private LinksAccount links;
    /**
     * Java serialization writes links and every AccountBalance along with this account. It
     * succeeds only if those objects are themselves Serializable, while a null links value is
     * simply written as null.
     */
    @SerializedName("lstBalance")
    private ArrayList<AccountBalance> lstBalance = new ArrayList<>();

    /**
     * Assigns lstBalance from its argument, replacing the empty default, so a null argument leaves
     * the balance list null.
     */
    public OpenBankingConsentAccount(String resourceId, String iBAN, String currency, String name, String product, String cashAccountType, String status, LinksAccount links, ArrayList<AccountBalance> lstBalance) {
        this.resourceId = resourceId;
        this.iBAN = iBAN;
        this.currency = currency;
        this.name = name;
        this.product = product;
        this.cashAccountType = cashAccountType;
        this.status = status;
        this.links = links;
        this.lstBalance = lstBalance;
    }

    public String getCashAccountType() {
        return cashAccountType;
    }

    public String getCurrency() {
        return currency;
    }

    public LinksAccount getLinks() {
        return links;
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this account's balances.
     */
    public ArrayList<AccountBalance> getLstBalance() {
        return lstBalance;
    }

    public String getName() {
        return name;
    }

    public String getProduct() {
        return product;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getStatus() {
        return status;
    }

    public String getiBAN() {
        return iBAN;
    }

    public void setCashAccountType(String cashAccountType) {
        this.cashAccountType = cashAccountType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLinks(LinksAccount links) {
        this.links = links;
    }

    public void setLstBalance(ArrayList<AccountBalance> lstBalance) {
        this.lstBalance = lstBalance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setiBAN(String iBAN) {
        this.iBAN = iBAN;
    }

    @Override
    public String toString() {
        // The output nests links and lstBalance through their own toString methods.
        return "OpenBankingConsentAccount{" +
                "resourceId='" + resourceId + '\'' +
                ", iBAN='" + iBAN + '\'' +
                ", currency='" + currency + '\'' +
                ", name='" + name + '\'' +
                ", product='" + product + '\'' +
                ", cashAccountType='" + cashAccountType + '\'' +
                ", status='" + status + '\'' +
                ", links=" + links +
                ", lstBalance=" + lstBalance +
                '}';
    }
}
