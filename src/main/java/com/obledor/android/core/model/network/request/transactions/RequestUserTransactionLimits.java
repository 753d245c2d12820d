/*
 * Asks for a user's transaction limits, identified by a numeric transaction id, a currency, an
 * asset impact type kept as a Byte and an account number. Gson sends each under its capitalised
 * JSON key. The single constructor fills all four next to the extended properties handed to the
 * RequestObject parent.
 */
package com.obledor.android.core.model.network.request.transactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUserTransactionLimits extends RequestObject {

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("Currency")
    private String currency;

    /**
     * Stored boxed, so it may be null, while its getter and setter use primitive byte.
     */
    @SerializedName("AssetImpactTypeId")
    private Byte assetImpactTypeId;

    @SerializedName("AccountNumber")
    private String accountNumber;

    public RequestUserTransactionLimits(List<ExtendedPropertie> extendedPropertieList, Integer transactionId, String currency, Byte assetImpactTypeId, String accountNumber) {
        super(extendedPropertieList);
        this.transactionId = transactionId;
        this.currency = currency;
        this.assetImpactTypeId = assetImpactTypeId;
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Auto-unboxes the field, so it must hold a value when called; with null it throws
     * NullPointerException.
     */
    public byte getAssetImpactTypeId() {
        return assetImpactTypeId;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Takes a primitive, which is boxed when stored, so this setter cannot put null back into the
     * field.
     */
    public void setAssetImpactTypeId(byte assetImpactTypeId) {
        this.assetImpactTypeId = assetImpactTypeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "RequestUserTransactionLimits{" +
                "transactionId=" + transactionId +
                ", currency='" + currency + '\'' +
                ", assetImpactTypeId=" + assetImpactTypeId +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }
}
