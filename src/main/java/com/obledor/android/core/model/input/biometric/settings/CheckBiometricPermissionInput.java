/*
 * Names one biometric CredentialType whose permission is to be checked, together with the channel
 * id and extended properties that BaseInput stores. It is a plain mutable holder with two
 * constructors, which differ only in whether an extra string map reaches BaseInput.
 */
package com.obledor.android.core.model.input.biometric.settings;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CheckBiometricPermissionInput extends BaseInput{

    /**
     * The only field this class adds; it may be null, since neither the constructors nor the
     * setter check it.
     */
    private CredentialType biometricType;

    public CheckBiometricPermissionInput(Integer channelId, List<ExtendedPropertie> extendedProperties, CredentialType biometricType) {
        super(channelId, extendedProperties);
        this.biometricType = biometricType;
    }

    public CheckBiometricPermissionInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> inputData, CredentialType biometricType) {
        super(channelId, extendedProperties, inputData);
        this.biometricType = biometricType;
    }

    public CredentialType getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(CredentialType biometricType) {
        this.biometricType = biometricType;
    }

    @Override
    public String toString() {
        // Shows only biometricType, not any state held by BaseInput.
        return "CheckBiometricPermissionInput{" +
                "biometricType=" + biometricType +
                '}';
    }
}
