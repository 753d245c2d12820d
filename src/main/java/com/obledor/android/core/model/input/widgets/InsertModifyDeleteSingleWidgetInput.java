/*
 * Carries one InputPreLoginWidgets object with the customer id and extended properties, and in the
 * second constructor also extended information, each handed to the matching BaseInput constructor.
 * The widget is stored by reference and may be null. ModifyDeleteWidgetsInput holds a list of the
 * same type instead of a single one.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;

import java.util.HashMap;
import java.util.List;

public class InsertModifyDeleteSingleWidgetInput extends BaseInput {

    private InputPreLoginWidgets inputPreLoginWidget;

    public InsertModifyDeleteSingleWidgetInput(Integer customerId, List<ExtendedPropertie> extendedPropertiesList, InputPreLoginWidgets inputPreLoginWidget) {
        super(customerId, extendedPropertiesList);
        this.inputPreLoginWidget = inputPreLoginWidget;
    }

    public InsertModifyDeleteSingleWidgetInput(Integer customerId, List<ExtendedPropertie> extendedPropertie, HashMap<String, String> extendedInformation, InputPreLoginWidgets inputPreLoginWidget) {
        super(customerId, extendedPropertie, extendedInformation);
        this.inputPreLoginWidget = inputPreLoginWidget;
    }

    public InputPreLoginWidgets getInputPreLoginWidget() {
        return inputPreLoginWidget;
    }

    public void setInputPreLoginWidget(InputPreLoginWidgets inputPreLoginWidget) {
        this.inputPreLoginWidget = inputPreLoginWidget;
    }

    @Override
    public String toString() {
        // Prints the widget through its own toString and leaves out the customer id and other
        // values held by BaseInput; an unset widget prints as null.
        final StringBuilder sb = new StringBuilder("InsertModifyDeleteSingleWidgetInput{");
        sb.append("inputPreLoginWidget=").append(inputPreLoginWidget);
        sb.append('}');
        return sb.toString();
    }
}
