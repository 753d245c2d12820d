/*
 * Carries a payment entity identifier for a request about that entity's products, with channel,
 * extended properties and optional custom headers passed to BaseInput.
 */
package com.obledor.android.core.model.input.payments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PaymentEntitiesProductsInput extends BaseInput {

    /**
     * Is a boxed Integer, so it may be null, and no check is made before storing it.
     */
    private Integer entity;

    public PaymentEntitiesProductsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, Integer entity) {
        super(channelId, extendedProperties);
        this.entity = entity;
    }

    public PaymentEntitiesProductsInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, Integer entity) {
        super(channelId, extendedProperties, customHeaders);
        this.entity = entity;
    }

    public Integer getEntity() {
        return entity;
    }

    public void setEntity(Integer entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        // Prints only the entity, so entity 7 gives PaymentEntitiesProductsInput{entity=7}.
        return "PaymentEntitiesProductsInput{" +
                "entity=" + entity +
                '}';
    }
}
