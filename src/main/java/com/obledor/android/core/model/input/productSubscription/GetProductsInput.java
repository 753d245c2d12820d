/*
 * Selects the products of one product type. The constructor forwards its first three arguments to
 * BaseInput and keeps the type id.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The products of one product type.
 */
public class GetProductsInput extends BaseInput {
    /**
     * Null is accepted, and no check is made on the value.
     */
    private Integer productTypeId;

    public GetProductsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer productTypeId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.productTypeId = productTypeId;
    }

    public Integer getProductTypeId() {
        return productTypeId;
    }
}
