/*
 * Wraps one scheduled-order id, as a BigDecimal, together with the menu option, extended
 * properties and an optional header map handed to BaseInput. The id is kept exactly as passed,
 * including null, and a setter can replace it.
 */
package com.obledor.android.core.model.input.scheduled;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class ScheduledOrdersDetailInput extends BaseInput {

    private BigDecimal scheduledId;

    public ScheduledOrdersDetailInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, BigDecimal scheduledId) {
        super(menuOptionId, extendedProperties);
        this.scheduledId = scheduledId;
    }

    public ScheduledOrdersDetailInput(Integer menuOptionId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> mapOfHeaders, BigDecimal scheduledId) {
        super(menuOptionId, extendedProperties, mapOfHeaders);
        this.scheduledId = scheduledId;
    }

    public BigDecimal getScheduledId() {
        return scheduledId;
    }

    public void setScheduledId(BigDecimal scheduledId) {
        this.scheduledId = scheduledId;
    }

    /**
     * BigDecimal.toString keeps the scale and may use exponent form, so an id of 5.0 prints as 5.0
     * and new BigDecimal("1E+3") prints as 1E+3.
     */
    @Override
    public String toString() {
        return "ScheduledOrdersDetailInput{" +
                "scheduledId=" + scheduledId +
                '}';
    }
}
