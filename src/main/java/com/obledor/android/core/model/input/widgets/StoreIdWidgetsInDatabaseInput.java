/*
 * Hands BaseInput its component tag and extended properties through the two-argument constructor
 * and keeps the widget id list by reference. getIdWidgetsArrayList returns that same ArrayList, so
 * any edit made through it, or by the caller after construction, changes this input.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.List;

/**
 * Input carrying the ids of the widgets to keep in the local cache.
 */
public class StoreIdWidgetsInDatabaseInput extends BaseInput {

    private ArrayList<String> idWidgetsArrayList;

    public StoreIdWidgetsInDatabaseInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, ArrayList<String> idWidgetsArrayList) {
        super(componentTag, extendedProperties);
        this.idWidgetsArrayList = idWidgetsArrayList;
    }

    public ArrayList<String> getIdWidgetsArrayList() {
        return idWidgetsArrayList;
    }
}
