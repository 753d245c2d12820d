/*
 * Holds the device id and numeric credential type for a biometric access code deletion request, on
 * top of the channel id and extended properties kept by BaseInput. Both values are plain mutable
 * fields, and nothing here checks them.
 */
package com.obledor.android.core.model.input.biometric;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteBiometricAccessCodeInput extends BaseInput {
    private String deviceId;
    /**
     * A primitive int rather than the CredentialType enum used by the other biometric inputs, so
     * it defaults to 0 and cannot be null.
     */
    private int credentialType;

    public DeleteBiometricAccessCodeInput(Integer channelId, List<ExtendedPropertie> extendedInfo, String deviceId, int credentialType) {
        super(channelId, extendedInfo);
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    /**
     * Also forwards the inputData map to BaseInput; the two own fields are set exactly as in the
     * shorter constructor.
     */
    public DeleteBiometricAccessCodeInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String, String> inputData, String deviceId, int credentialType) {
        super(channelId, extendedInfo, inputData);
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    public int getCredentialType() {
        return credentialType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setCredentialType(int credentialType) {
        this.credentialType = credentialType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Example: deviceId "abc" with credentialType 2 prints as
        // DeleteBiometricAccessCodeInput{deviceId='abc', credentialType=2}.
        final StringBuilder sb = new StringBuilder("DeleteBiometricAccessCodeInput{");
        sb.append("deviceId='").append(deviceId).append('\'');
        sb.append(", credentialType=").append(credentialType);
        sb.append('}');
        return sb.toString();
    }
}
