package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request object of the Payment Entities Products
 *
 */

public class RequestPaymentEntitiesProducts extends RequestObject {

    /**
     * These keys are capitalised, unlike the options request, and Gson matches them
     * case-sensitively.
     */
    @SerializedName("PaymentType")
    private Integer paymentType;
    @SerializedName("Entity")
    private Integer entity;

    /**
     * Basic constructor
     *
     * @param extendedProperties ExtendedPropertie list
     * @param paymentType        paymentType Integer
     * @param entity             entity Integer
     */
    public RequestPaymentEntitiesProducts(List<ExtendedPropertie> extendedProperties, Integer paymentType, Integer entity) {
        // Null Integers are kept as given, so Gson omits those keys by default instead of sending
        // zero.
        super(extendedProperties);
        this.paymentType = paymentType;
        this.entity = entity;
    }

    /**
     * Gets entity.
     *
     * @return the entity
     */
    public Integer getEntity() {
        return entity;
    }

    /**
     * Gets payment type.
     *
     * @return the payment type
     */
    public Integer getPaymentType() {
        return paymentType;
    }

    /**
     * Sets entity.
     *
     * @param entity the entity
     */
    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    /**
     * Sets payment type.
     *
     * @param paymentType the payment type
     */
    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        // paymentType is quoted in the output although it is numeric.
        return "RequestPaymentEntitiesProducts{" +
                "paymentType='" + paymentType + '\'' +
                ", entity=" + entity +
                '}';
    }
}
