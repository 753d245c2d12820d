/*
 * Identifies a payment entity and a product code for a request about that product's options, with
 * channel, extended properties and, optionally, custom headers handed to BaseInput. Both
 * constructors set both values, and the setters can change them later.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesOptionsInput extends BaseInput {

    /**
     * Is a boxed Integer, unlike the int in PaymentEntitiesInput, so a null entity can be stored
     * and passed along.
     */
    private Integer entity;
    private String productCode;

    public PaymentEntitiesOptionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, Integer entity, String productCode) {
        super(channelId, extendedProperties);
        this.entity = entity;
        this.productCode = productCode;
    }

    public PaymentEntitiesOptionsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, Integer entity, String productCode) {
        super(channelId, extendedProperties, customHeaders);
        this.entity = entity;
        this.productCode = productCode;
    }

    public Integer getEntity() {
        return entity;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public String toString() {
        // With entity 12 and productCode "A1" this yields PaymentEntitiesOptionsInput{entity=12,
        // productCode='A1'}; a null entity prints as entity=null.
        return "PaymentEntitiesOptionsInput{" +
                "entity=" + entity +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
