/*
 * Carries one on/off flag beside the BaseInput values, which are set through BaseInput's
 * two-argument constructor. The field is a primitive boolean, so it can never be null, and isState
 * reads it back.
 */
package com.obledor.android.core.model.input.widgets;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input that turns a group of pre-login widgets on or off.
 */
public class WidgetsEnabledInput extends BaseInput {

    private boolean state;

    public WidgetsEnabledInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, boolean state) {
        super(componentTag, extendedProperties);
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
