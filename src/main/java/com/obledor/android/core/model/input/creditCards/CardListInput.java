/*
 * Wraps a single showOnlyActive flag for a card list request, with the component tag, extended
 * properties and optionally parameters passed up to BaseInput.
 */
package com.obledor.android.core.model.input.creditCards;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardListInput extends BaseInput {

    /**
     * Boxed Boolean, so besides true and false it may be null when the caller passes none; the
     * getter returns it as is.
     */
    private Boolean showOnlyActive;

    public CardListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, Boolean showOnlyActive) {
        super(componentTag, extendedProperties);
        this.showOnlyActive = showOnlyActive;
    }

    public Boolean getShowOnlyActive() {
        return showOnlyActive;
    }

    public void setShowOnlyActive(Boolean showOnlyActive) {
        this.showOnlyActive = showOnlyActive;
    }

    @Override
    public String toString() {
        return "CardListInput{" +
                "showOnlyActive=" + showOnlyActive +
                '}';
    }

    /**
     * Differs from the first constructor only by forwarding parameters to the base.
     */
    public CardListInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, Boolean showOnlyActive) {
        super(componentTag, extendedProperties, parameters);
        this.showOnlyActive = showOnlyActive;
    }
}
