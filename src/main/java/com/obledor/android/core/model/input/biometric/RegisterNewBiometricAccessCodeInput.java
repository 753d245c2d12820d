/*
 * Bundles a security key, a device id and a CredentialType for registering a biometric access
 * code, and passes the channel id and extended properties up to BaseInput. Callers choose between
 * two constructors depending on whether an extra string map should also reach BaseInput. After
 * construction every field can be replaced through its setter, and none of them is validated.
 */
package com.obledor.android.core.model.input.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class RegisterNewBiometricAccessCodeInput extends BaseInput {
    private String securityKey;
    private String deviceId;
    /**
     * Enum-typed, unlike the int credential type of the delete request, so it is null when a
     * caller passes null.
     */
    private CredentialType credentialType;

    public RegisterNewBiometricAccessCodeInput(Integer channelId, List<ExtendedPropertie> extendedInfo, String securityKey, String deviceId, CredentialType credentialType) {
        super(channelId, extendedInfo);
        this.securityKey = securityKey;
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    public RegisterNewBiometricAccessCodeInput(Integer channelId, List<ExtendedPropertie> extendedInfo, HashMap<String, String> inputData, String securityKey, String deviceId, CredentialType credentialType) {
        super(channelId, extendedInfo, inputData);
        this.securityKey = securityKey;
        this.deviceId = deviceId;
        this.credentialType = credentialType;
    }

    public CredentialType getCredentialType() {
        return credentialType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setCredentialType(CredentialType credentialType) {
        this.credentialType = credentialType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    @Override
    public String toString() {
        // Prints all three fields, quoting the two strings; a null credentialType appears as the
        // text null rather than causing an error.
        return "RegisterNewBiometricAccessCodeInput{" +
                "securityKey='" + securityKey + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", credentialType=" + credentialType +
                '}';
    }
}
