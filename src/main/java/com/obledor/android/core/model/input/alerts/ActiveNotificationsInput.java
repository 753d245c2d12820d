/*
 * Wraps a single AlertSourceType value together with the shared tag, extended properties and
 * optional headers from BaseInput. The two constructors differ only in whether extra headers are
 * passed up.
 */
package com.obledor.android.core.model.input.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ActiveNotificationsInput extends BaseInput {

    private AlertSourceType sourceType;

    /**
     * The inherited header map stays null with this constructor unless setCustomExtraHeaders is
     * called later.
     */
    public ActiveNotificationsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, AlertSourceType sourceType) {
        super(componentTag, extendedProperties);
        this.sourceType = sourceType;
    }

    public ActiveNotificationsInput(Integer componentTag,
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

    /**
     * Shows only sourceType, not the inherited fields.
     */
    @Override
    public String toString() {
        return "ActiveNotificationsInput{" +
                "sourceType=" + sourceType +
                '}';
    }
}
