/*
 * Carries the body of a card cancellation request: the card number and a nullable Integer reason,
 * with extended properties passed to RequestObject. Its constructor takes the extended properties
 * last rather than first, and the class declares Serializable in addition to being written by
 * Gson.
 */
package com.obledor.android.core.model.network.request.cardCancellation;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCardCancellation extends RequestObject implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape;
     * Gson skips static fields by default, so it does not appear in the JSON.
     */
    private static final long serialVersionUID = -5379243070873003007L;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("Reason")
    private Integer reason;

    public RequestCardCancellation(String cardNumber, Integer reason, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.reason = reason;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getReason() {
        return reason;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "RequestCardCancellation{" +
                "cardNumber='" + cardNumber + '\'' +
                ", reason=" + reason +
                '}';
    }
}
