/*
 * Builds a request that sends a list of pre-login widgets under the JSON key Widgets, numbering
 * each widget by its list position before storing the list.
 */
package com.obledor.android.core.model.network.request.widgets;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestPreLoginWidgetsModifyOrDelete extends RequestObject {


    @SerializedName("Widgets")
    private List<InputPreLoginWidgets> widgets = new ArrayList<>();


    public RequestPreLoginWidgetsModifyOrDelete(List<ExtendedPropertie> extendedProperties,
                                                List<InputPreLoginWidgets> widgets) {
        super(extendedProperties);
        // Sets each widget's order from its index, so a list [A, B, C] goes out with orders 0, 1
        // and 2. The caller's own objects are changed and the list is kept without copying. A null
        // list throws NullPointerException at size().
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).setOrder(i);
        }
        this.widgets = widgets;
    }

    public List<InputPreLoginWidgets> getWidgets() {
        return widgets;
    }

    /**
     * Unlike the constructor, this setter does not renumber, so the widgets keep whatever order
     * values they already hold.
     */
    public void setWidgets(List<InputPreLoginWidgets> widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        return "RequestPreLoginWidgetsModifyOrDelete{" +
                "widgets=" + widgets +
                '}';
    }
}
