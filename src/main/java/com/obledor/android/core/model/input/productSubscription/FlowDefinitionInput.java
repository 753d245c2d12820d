/*
 * Names the product whose flow definition is requested. The first three constructor arguments go
 * to BaseInput.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The subscription flow definition of a product.
 */
public class FlowDefinitionInput extends BaseInput {
    /**
     * A boxed Integer, so null is possible, and no range check is made.
     */
    private Integer productId;

    public FlowDefinitionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer productId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.productId = productId;
    }

    public Integer getProductId() {
        return productId;
    }
}
