/*
 * Carries only a process id beside the BaseInput values. The first three constructor arguments go
 * to BaseInput's three-argument constructor, and processId is stored unchecked and returned as
 * given, so it may be null.
 */
package com.obledor.android.core.model.input.productSubscription;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Names the subscription process to resume or abort.
 */
public class ProductGenericInput extends BaseInput {
    private String processId;

    public ProductGenericInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String processId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }
}
