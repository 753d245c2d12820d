/*
 * Has the same shape as ActiveNotificationsInput, one AlertSourceType plus the BaseInput fields.
 * It is a distinct class, so an instance of one is not accepted where the other type is expected.
 */
package com.obledor.android.core.model.input.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class AlertGroupsInput extends BaseInput {

    /**
     * No check is made on the value; null is stored as given and printed as null by toString.
     */
    private AlertSourceType sourceType;

    /**
     * Headers are left null here; use the four argument constructor to send them.
     */
    public AlertGroupsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, AlertSourceType sourceType) {
        super(componentTag, extendedProperties);
        this.sourceType = sourceType;
    }

    public AlertGroupsInput(Integer componentTag,
                            List<ExtendedPropertie> extendedProperties,
                            HashMap<String, String> customExtraHeaders,
                            AlertSourceType sourceType) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.sourceType = sourceType;
    }

    public AlertSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AlertSourceType sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return "AlertGroupsInput{" +
                "sourceType=" + sourceType +
                '}';
    }
}
