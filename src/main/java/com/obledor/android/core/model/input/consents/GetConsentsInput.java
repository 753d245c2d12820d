/*
 * Pairs a default area string with the BaseInput data, built only through the constructor that
 * also forwards h to the superclass.
 */
package com.obledor.android.core.model.input.consents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetConsentsInput extends BaseInput {

    private String defaultArea;

    public GetConsentsInput(Integer t, List<ExtendedPropertie> extendedProperties,
                            HashMap<String, String> h, String defaultArea) {
        super(t, extendedProperties, h);
        this.defaultArea = defaultArea;
    }

    public String getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }

    /**
     * Shows defaultArea in single quotes and nothing inherited; a null area prints as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GetConsentsInput{");
        sb.append("defaultArea='").append(defaultArea).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
