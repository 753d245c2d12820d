/*
 * Holds the reply to a credit card payment call. The shared reply fields go to the ResponseObject
 * constructor, and Gson reads the JSON "Result" member into a single Card. That Card can be read
 * or replaced after construction through the getter and setter.
 */
package com.obledor.android.core.model.network.response.creditCardPayment;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCreditCardPayment extends ResponseObject implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes stored instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4499950367485731581L;

    @SerializedName("Result")
    private Card result;

    public ResponseCreditCardPayment(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metainfo, String correlationId, Card result) {
        super(error, messages, isInvalidSession, metainfo, correlationId);
        this.result = result;
    }

    public Card getResult() {
        return result;
    }

    public void setResult(Card result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the card, not the inherited reply fields.
        return "ResponseCreditCardPayment{" +
                "Result=" + result +
                '}';
    }
}
