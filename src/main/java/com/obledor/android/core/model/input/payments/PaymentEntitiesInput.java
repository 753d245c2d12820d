/*
 * Holds a numeric payment type for a request about payment entities, with channel, extended
 * properties and optional custom headers going to BaseInput.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesInput extends BaseInput {

    /**
     * Is a primitive int, so it can never be null; nothing here checks the range, so zero and
     * negative values are accepted.
     */
    private int paymentType;

    public PaymentEntitiesInput(Integer channelId, List<ExtendedPropertie> extendedProperties,
                                int paymentType) {
        super(channelId, extendedProperties);
        this.paymentType = paymentType;
    }

    public PaymentEntitiesInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders,
                                int paymentType) {
        super(channelId, extendedProperties, customHeaders);
        this.paymentType = paymentType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }


    @Override
    public String toString() {
        // Shows only paymentType, so a value of 3 gives PaymentEntitiesInput{paymentType=3}.
        return "PaymentEntitiesInput{" +
                "paymentType=" + paymentType +
                '}';
    }
}
