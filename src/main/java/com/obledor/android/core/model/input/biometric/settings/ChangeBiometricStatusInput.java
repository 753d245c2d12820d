/*
 * Describes a requested change to a biometric credential's state through three values: which
 * CredentialType, which action from the nested BiometricStatusType enum, and a Base64 string
 * payload. The channel id and extended properties are stored by BaseInput. The class only carries
 * these values; it neither decodes base64Data nor checks that the action and payload fit together.
 */
package com.obledor.android.core.model.input.biometric.settings;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ChangeBiometricStatusInput extends BaseInput {
    private CredentialType biometricType;
    /**
     * Kept as the encoded String; nothing in this class decodes or validates it, so any text,
     * including empty or null, is accepted.
     */
    private String base64Data;
    private BiometricStatusType biometricStatusType;

    /**
     * The three actions a request can ask for; callers pick one and pass it to a constructor or to
     * the setter.
     */
    public enum BiometricStatusType {
        ACTIVATE,
        DEACTIVATE,
        ENROLL
    }

    public ChangeBiometricStatusInput(Integer channelId, List<ExtendedPropertie> extendedInfo, CredentialType biometricType, String base64Data, BiometricStatusType biometricStatusType) {
        super(channelId, extendedInfo);
        this.biometricType = biometricType;
        this.base64Data = base64Data;
        this.biometricStatusType = biometricStatusType;
    }

    /**
     * Also forwards the inputData map to BaseInput; the three own fields are assigned the same way
     * as in the other constructor.
     */
    public ChangeBiometricStatusInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String, String> inputData, CredentialType biometricType, String base64Data, BiometricStatusType biometricStatusType) {
        super(channelId, extendedInfo, inputData);
        this.biometricType = biometricType;
        this.base64Data = base64Data;
        this.biometricStatusType = biometricStatusType;
    }

    public String getBase64Data() {
        return base64Data;
    }

    public BiometricStatusType getBiometricStatusType() {
        return biometricStatusType;
    }

    public CredentialType getBiometricType() {
        return biometricType;
    }

    public void setBase64Data(String base64Data) {
        this.base64Data = base64Data;
    }

    public void setBiometricStatusType(BiometricStatusType biometricStatusType) {
        this.biometricStatusType = biometricStatusType;
    }

    public void setBiometricType(CredentialType biometricType) {
        this.biometricType = biometricType;
    }

    @Override
    public String toString() {
        // Enum fields print through their toString, so an ENROLL action appears as
        // biometricStatusType=ENROLL.
        return "ChangeBiometricStatusInput{" +
                "biometricType=" + biometricType +
                ", base64Data='" + base64Data + '\'' +
                ", biometricStatusType=" + biometricStatusType +
                '}';
    }
}
