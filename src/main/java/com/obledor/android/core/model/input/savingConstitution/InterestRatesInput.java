/*
 * Holds two strings, product and component, next to the common values that go to BaseInput. The
 * two constructors differ only in whether a header map is also passed up. Both strings are stored
 * exactly as given and can be changed later through setters, so a null stays null.
 */
package com.obledor.android.core.model.input.savingConstitution;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InterestRatesInput extends BaseInput {

    private String product;
    private String component;


    public InterestRatesInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, String product, String component) {
        super(menuOptionId, extendedProperties);
        this.product = product;
        this.component = component;
    }
    public InterestRatesInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mapOfHeaders, String product, String component) {
        super(menuOptionId, extendedProperties, mapOfHeaders);
        this.product = product;
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public String getProduct() {
        return product;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Only product and component appear in the output, with no values inherited from BaseInput; a
     * null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "InterestRatesInput{" +
                "product='" + product + '\'' +
                ", component='" + component + '\'' +
                '}';
    }
}
