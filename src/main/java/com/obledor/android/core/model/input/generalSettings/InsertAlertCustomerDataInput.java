/*
 * Holds the culture string for the alert customer data request alongside the BaseInput fields. The
 * constructor passes its first three arguments to BaseInput.
 */
package com.obledor.android.core.model.input.generalSettings;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The culture that alerts are sent to the customer in.
 */
public class InsertAlertCustomerDataInput extends BaseInput {
    /**
     * Stored as given, with no format check, and null is accepted.
     */
    private String culture;

    public InsertAlertCustomerDataInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String culture) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.culture = culture;
    }

    public String getCulture() {
        return culture;
    }
}
