/*
 * Carries one alias with the BaseInput fields. The constructor forwards its first three arguments
 * to BaseInput.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Asks whether an alias is still free.
 */
public class AliasAvailableInput extends BaseInput {
    /**
     * Kept exactly as passed, with no trimming, case change or null check.
     */
    private String alias;

    public AliasAvailableInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String alias) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
