/*
 * Holds the query for a user's transaction limits: an asset impact type id, a transaction id, a
 * currency and an account number, with the language and extended properties passed to BaseInput.
 * One constructor takes every value, and the other fixes the asset impact type id at 2.
 */
package com.obledor.android.core.model.input.transactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class UserTransactionLimitsInput extends BaseInput {

    /**
     * Boxed Byte and Integer, so both ids may be null when passed that way through the full
     * constructor or the setters.
     */
    private Byte assetImpactTypeId;
    private Integer transactionId;
    private String currency;
    private String accountNumber;

    public UserTransactionLimitsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, Byte assetImpactTypeId, Integer transactionId, String currency, String accountNumber) {
        super(languageId, extendedProperties);
        this.assetImpactTypeId = assetImpactTypeId;
        this.transactionId = transactionId;
        this.currency = currency;
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Byte getAssetImpactTypeId() {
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

    public void setAssetImpactTypeId(Byte assetImpactTypeId) {
        this.assetImpactTypeId = assetImpactTypeId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public UserTransactionLimitsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, Integer transactionId, String currency, String accountNumber) {
        super(languageId, extendedProperties);
        // The int literal 2 fits in a byte, so Java narrows and boxes it into the Byte field; with
        // the other fields as passed, the result matches the full constructor called with
        // assetImpactTypeId 2.
        this.assetImpactTypeId = 2;
        this.transactionId = transactionId;
        this.currency = currency;
        this.accountNumber = accountNumber;
    }
}
