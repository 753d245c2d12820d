package com.obledor.android.core.model.input.updatePushToken;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Updates the push token of the device; it carries only the base input.
 */
public class UpdatePushTokenInput extends BaseInput {
    public UpdatePushTokenInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders) {
        super(componentTag, extendedProperties, customExtraHeaders);
    }
}
