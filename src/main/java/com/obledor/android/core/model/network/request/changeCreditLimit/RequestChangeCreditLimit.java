/*
 * Describes a credit limit change for one card: the card number, the requested and previous
 * limits, and the currency, plus the extended properties handed to RequestObject. All four values
 * are strings, so amounts are sent as text in whatever format the caller supplies. No parsing or
 * range check happens here.
 */
package com.obledor.android.core.model.network.request.changeCreditLimit;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestChangeCreditLimit extends RequestObject implements Serializable {


    /**
     * An explicit serialVersionUID keeps the Java serialization id stable instead of letting it be
     * derived from the field layout.
     */
    private static final long serialVersionUID = 8011947206374188885L;


    @SerializedName("CardNumber")
    private String cardNumber;

    /**
     * The new and old limits travel under the separate keys Limit and OldLimit, so the receiver
     * gets both in one body. For example, limit "5000" and oldLimit "3000" are sent unchanged as
     * strings.
     */
    @SerializedName("Limit")
    private String limit;

    @SerializedName("OldLimit")
    private String oldLimit;

    @SerializedName("Currency")
    private String currency;

    public RequestChangeCreditLimit(String cardNumber, String limit, String oldLimit, String currency, List<ExtendedPropertie> extendedPropertie) {
        super(extendedPropertie);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
        this.currency = currency;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLimit() {
        return limit;
    }

    public String getOldLimit() {
        return oldLimit;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }


    @Override
    public String toString() {
        return "RequestChangeCreditLimit{" +
                "cardNumber='" + cardNumber + '\'' +
                ", limit='" + limit + '\'' +
                ", oldLimit='" + oldLimit + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
