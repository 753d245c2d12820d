/*
 * Pairs a list of ExtendedProperty aliases with the customer id and a list of ExtendedPropertie,
 * which goes to BaseInput, together with extended information when the second constructor is used.
 * The two lists have different element types and are kept apart: only aliasExtendedProperties is
 * stored in this class.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;

import java.util.HashMap;
import java.util.List;

public class WidgetsInput extends BaseInput {

    /**
     * Held by reference as passed; the setter can replace it, including with null.
     */
    private List<ExtendedProperty> aliasExtendedProperties;

    public WidgetsInput(Integer customerId, List<ExtendedPropertie> extendedPropertiesList, List<ExtendedProperty> aliasExtendedProperties) {
        super(customerId, extendedPropertiesList);
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public WidgetsInput(Integer customerId, List<ExtendedPropertie> extendedPropertie, HashMap<String, String> extendedInformation, List<ExtendedProperty> aliasExtendedProperties) {
        super(customerId, extendedPropertie, extendedInformation);
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    @Override
    public String toString() {
        // Prints only the alias list, not the extended properties handed to BaseInput.
        final StringBuilder sb = new StringBuilder("WidgetsInput{");
        sb.append("aliasExtendedProperties=").append(aliasExtendedProperties);
        sb.append('}');
        return sb.toString();
    }
}
