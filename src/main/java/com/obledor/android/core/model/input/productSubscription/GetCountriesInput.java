/*
 * Adds no fields of its own. The constructor only forwards its three arguments to BaseInput, so
 * the request carries nothing beyond the base input.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The countries list; it carries only the base input.
 */
public class GetCountriesInput extends BaseInput {
    public GetCountriesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders) {
        super(componentTag, extendedProperties, customExtraHeaders);
    }
}
