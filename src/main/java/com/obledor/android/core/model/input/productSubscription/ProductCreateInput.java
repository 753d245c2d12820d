/*
 * Pairs a product id with a force flag on top of the BaseInput fields that the super call sets.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Starts the subscription of a product.
 */
public class ProductCreateInput extends BaseInput {
    private Integer productId;
    /**
     * A boxed Boolean with three states: true, false, or null when the caller gives none. Code
     * that unboxes it must handle null.
     */
    private Boolean force;

    public ProductCreateInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer productId, Boolean force) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.productId = productId;
        this.force = force;
    }

    public Integer getProductId() {
        return productId;
    }

    public Boolean getForce() {
        return force;
    }
}
