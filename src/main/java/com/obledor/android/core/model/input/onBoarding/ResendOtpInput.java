/*
 * Carries one username with the BaseInput fields. The constructor forwards its first three
 * arguments to BaseInput.
 */
package com.obledor.android.core.model.input.onBoarding;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Sends the one-time password again to the user.
 */
public class ResendOtpInput extends BaseInput {
    /**
     * Stored exactly as passed, with no trimming or null check.
     */
    private String username;

    public ResendOtpInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String username) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
