/*
 * Asks for payment entities by a numeric payment type under "PaymentType", alongside the base
 * extended properties.
 */
package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the payment entities of one payment type.
 */
public class RequestPaymentEntities extends RequestObject implements Serializable {

    /**
     * A primitive int, so the key is always present and can never be null. Only the caller chooses
     * which number is sent.
     */
    @SerializedName("PaymentType")
    private int paymentType;

    public RequestPaymentEntities(List<ExtendedPropertie> extendedProperties, int paymentType) {
        super(extendedProperties);
        this.paymentType = paymentType;
    }
}
