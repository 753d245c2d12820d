/*
 * Pairs a customer number with an AlertSubscription object named filters, on top of the tag,
 * extended properties and optional headers inherited from BaseInput. The filters object is stored
 * by reference, so later changes the caller makes to it are seen through getFilters.
 */
package com.obledor.android.core.model.input.alerts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.alerts.AlertSubscription;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AlertSubscriptionsInput extends BaseInput {

    /**
     * May be null; neither the constructors nor the setter check it.
     */
    private String customerNumber;
    private AlertSubscription filters;

    /**
     * Sets both fields of this class but leaves the inherited header map null.
     */
    public AlertSubscriptionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerNumber, AlertSubscription filters) {
        super(componentTag, extendedProperties);
        this.customerNumber = customerNumber;
        this.filters = filters;
    }

    public AlertSubscriptionsInput(Integer componentTag,
                                   List<ExtendedPropertie> extendedProperties,
                                   HashMap<String, String> customExtraHeaders,
                                   String customerNumber,
                                   AlertSubscription filters) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.customerNumber = customerNumber;
        this.filters = filters;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public AlertSubscription getFilters() {
        return filters;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setFilters(AlertSubscription filters) {
        this.filters = filters;
    }

    /**
     * Quotes customerNumber with single quotes and relies on the filters object's own toString
     * through string concatenation; inherited fields are not printed.
     */
    @Override
    public String toString() {
        return "AlertSubscriptionsInput{" +
                "customerNumber='" + customerNumber + '\'' +
                ", filters=" + filters +
                '}';
    }
}
