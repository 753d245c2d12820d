package com.obledor.android.core.model.network.request.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request object of the Payment Entities Options
 *
 */

public class RequestPaymentEntitiesOptions extends RequestObject {

    /**
     * The key spellings differ from the products request, which uses "PaymentType" and "Entity".
     * Each class has to keep its own casing to match its endpoint.
     */
    @SerializedName("paymentType")
    private Integer paymentType;
    /**
     * The entity is sent here as an Integer identifier, whereas the payment requests send an
     * Entity object or a String.
     */
    @SerializedName("entity")
    private Integer entity;
    @SerializedName("productCode")
    private String productCode;

    /**
     * Basic constructor
     *
     * @param extendedProperties ExtendedPropertie list
     * @param paymentType        paymentType Integer
     * @param entity             entity Integer
     * @param productCode        productCode String
     */
    public RequestPaymentEntitiesOptions(List<ExtendedPropertie> extendedProperties, Integer paymentType, Integer entity, String productCode) {
        super(extendedProperties);
        this.paymentType = paymentType;
        this.entity = entity;
        this.productCode = productCode;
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
     * Gets product code.
     *
     * @return the product code
     */
    public String getProductCode() {
        return productCode;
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

    /**
     * Sets product code.
     *
     * @param productCode the product code
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public String toString() {
        // paymentType is printed inside quotes even though it is an Integer, and a null value
        // prints as 'null'.
        return "RequestPaymentEntitiesOptions{" +
                "paymentType='" + paymentType + '\'' +
                ", entity=" + entity +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
