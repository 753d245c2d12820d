/*
 * Names the CredentialType that should become the new default biometric, plus the channel id and
 * extended properties handed to BaseInput. Apart from the optional string map forwarded by the
 * second constructor, the class just stores and returns this single value.
 */
package com.obledor.android.core.model.input.biometric.settings;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class NewDefaultBiometricInput extends BaseInput {

    private CredentialType biometricType;


    /**
     * The parameter newDefaultBiometricType is stored in the field biometricType, which the getter
     * and setter expose under that shorter name.
     */
    public NewDefaultBiometricInput(Integer channelId, List<ExtendedPropertie> extendedInfo, CredentialType newDefaultBiometricType) {
        super(channelId, extendedInfo);
        this.biometricType = newDefaultBiometricType;
    }

    public NewDefaultBiometricInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String,String> inputData, CredentialType newDefaultBiometricType) {
        super(channelId, extendedInfo,inputData);
        this.biometricType = newDefaultBiometricType;
    }

    public CredentialType getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(CredentialType biometricType) {
        this.biometricType = biometricType;
    }

    @Override
    public String toString() {
        // Lists only biometricType.
        return "NewDefaultBiometricInput{" +
                "biometricType=" + biometricType +
                '}';
    }
}
