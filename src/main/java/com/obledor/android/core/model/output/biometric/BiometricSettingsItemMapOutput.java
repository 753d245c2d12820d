/*
 * Carries the per-credential-type biometric settings alongside the error, message,
 * extended-property and header fields inherited from BaseOutput. The full constructor passes those
 * four values up to BaseOutput before storing the map. The short constructor relies on
 * BaseOutput's no-argument constructor instead. toString prints only the map, not the inherited
 * fields.
 */
package com.obledor.android.core.model.output.biometric;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class BiometricSettingsItemMapOutput extends BaseOutput {

    /**
     * Keyed by CredentialType, so the map holds at most one BiometricSettingsItem per credential
     * type; the reference passed in is stored directly, so later changes made through it by the
     * caller are visible here.
     */
    private HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap;


    public BiometricSettingsItemMapOutput(ErrorObj error, String message, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {
        super(error, message, extendedProperties, headers);
        this.biometricSettingsItemMap = biometricSettingsItemMap;
    }

    public HashMap<CredentialType, BiometricSettingsItem> getBiometricSettingsItemMap() {
        return biometricSettingsItemMap;
    }

    public void setBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {
        this.biometricSettingsItemMap = biometricSettingsItemMap;
    }

    @Override
    public String toString() {
        return "BiometricSettingsItemMapOutput{" +
                "biometricSettingsItemMap=" + biometricSettingsItemMap +
                '}';
    }

    /**
     * Leaves the inherited fields as BaseOutput's no-argument constructor sets them; only the map
     * is assigned.
     */
    public BiometricSettingsItemMapOutput(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {
        this.biometricSettingsItemMap = biometricSettingsItemMap;
    }
}
