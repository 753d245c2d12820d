/*
 * Wraps a single boolean state with the customer id and extended properties, and optionally
 * extended information, passing them to the matching BaseInput constructor.
 */
package com.obledor.android.core.model.input.watchSettings;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class WatchEnabledInput extends BaseInput{

    /**
     * A primitive, so it can never be null and every constructor sets it explicitly; isState reads
     * it back.
     */
    private boolean state;

    public WatchEnabledInput(Integer customerId, List<ExtendedPropertie> extendedProperties, boolean state) {
        super(customerId, extendedProperties);
        this.state = state;
    }

    public WatchEnabledInput(Integer customerId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> extendedInformation, boolean state) {
        super(customerId, extendedProperties, extendedInformation);
        this.state = state;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints only state, not the inherited values.
        final StringBuilder sb = new StringBuilder("WatchEnabledInput{");
        sb.append("state=").append(state);
        sb.append('}');
        return sb.toString();
    }
}
