/*
 * Wraps one AlertNotificationSubscription, held in a field named input, together with the tag,
 * extended properties and optional headers from BaseInput. The wrapped object is passed in, kept
 * and handed back by reference with no copying.
 */
package com.obledor.android.core.model.input.alerts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SubscribeNotificationsAccountPresenterInput extends BaseInput {
    private AlertNotificationSubscription input;

    /**
     * In this three argument form, the headers from BaseInput stay null.
     */
    public SubscribeNotificationsAccountPresenterInput (Integer componentTag, List<ExtendedPropertie> extendedProperties, AlertNotificationSubscription input) {
        super(componentTag, extendedProperties);
        this.input = input;
    }

    public SubscribeNotificationsAccountPresenterInput(Integer componentTag,
                                                       List<ExtendedPropertie> extendedProperties,
                                                       HashMap<String, String> customExtraHeaders,
                                                       AlertNotificationSubscription input) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.input = input;
    }

    /**
     * Returns the same object given to the constructor or setter, so edits made through it change
     * this input.
     */
    public AlertNotificationSubscription getInput() {
        return input;
    }

    public void setInput(AlertNotificationSubscription input) {
        this.input = input;
    }

    /**
     * Only the wrapped object is printed, using its own toString.
     */
    @Override
    public String toString() {
        return "SubscribeNotificationsAccountPresenterInput{" +
                "input=" + input +
                '}';
    }
}
