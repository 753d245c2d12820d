/*
 * Carries a list of InputPreLoginWidgets with the customer id and extended properties, plus
 * extended information in the second constructor, forwarding those to BaseInput. The list
 * reference is kept as passed, so later changes by the caller show through getWidgets.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;

import java.util.HashMap;
import java.util.List;

public class ModifyDeleteWidgetsInput extends BaseInput {
    private List<InputPreLoginWidgets> widgets;

    public ModifyDeleteWidgetsInput(Integer customerId, List<ExtendedPropertie> extendedPropertiesList, List<InputPreLoginWidgets> widgets) {
        super(customerId, extendedPropertiesList);
        this.widgets = widgets;
    }

    public ModifyDeleteWidgetsInput(Integer customerId, List<ExtendedPropertie> extendedPropertie, HashMap<String, String> extendedInformation, List<InputPreLoginWidgets> widgets) {
        super(customerId, extendedPropertie, extendedInformation);
        this.widgets = widgets;
    }

    public List<InputPreLoginWidgets> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<InputPreLoginWidgets> widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, which renders each widget; an unset list
        // prints as null, and inherited values are left out.
        final StringBuilder sb = new StringBuilder("ModifyDeleteWidgetsInput{");
        sb.append("widgets=").append(widgets);
        sb.append('}');
        return sb.toString();
    }
}
