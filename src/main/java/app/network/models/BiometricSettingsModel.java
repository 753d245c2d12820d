/*
 * Turns off a cached biometric credential and, for fingerprint, removes a matching keystore key.
 * The static disableFingerprintCredential reads the settings map from DataCacheData. If the item
 * was the default, it moves the session's default login type back to PASSWORD. Only for
 * FINGERPRINT does it reset the item's flags, delete one key and write the map back. The listener
 * field is set only by the one-argument constructor.
 */
package app.network.models;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.util.HashMap;

public final class BiometricSettingsModel extends BaseModel {
    public BiometricSettingsListener listener;

    public BiometricSettingsModel() {
    }


    public static void disableFingerprintCredential(CredentialType credentialType) {
        HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemCacheMap = DataCacheData.getBiometricSettingsItemMap();
        // Nothing happens when no map is cached or the map has no entry for this credential type.
        if (biometricSettingsItemCacheMap != null && biometricSettingsItemCacheMap.containsKey(credentialType)) {
            BiometricSettingsItem biometricSettingsItem = biometricSettingsItemCacheMap.get(credentialType);
            if (biometricSettingsItem != null) {
                // This check runs for every credential type, so disabling a default
                // non-fingerprint item still switches the session default to PASSWORD.
                if (biometricSettingsItem.isDefault()) {
                    SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
                }

                // Other credential types stop here: their default, active and locked flags stay as
                // they were, and the map is not written back.
                if (credentialType == CredentialType.FINGERPRINT) {
                    biometricSettingsItem.setDefault(false);
                    biometricSettingsItem.setActive(false);
                    biometricSettingsItem.setLocked(false);


                    // Remove the authentication key if present, otherwise the fingerprint key
                    NewKeyStoreHelper newKeyStoreHelper = NewKeyStoreHelper.getInstance();
                    // At most one key is deleted per call. If both keys exist, only the
                    // authentication key is removed and the fingerprint key is left in place.
                    KeyStoreType keyStoreType = KeyStoreType.AUTHENTICATION_KEY;
                    if (!newKeyStoreHelper.keyExists(keyStoreType)) {
                        keyStoreType = KeyStoreType.FINGERPRINT_KEY;
                        if (newKeyStoreHelper.keyExists(keyStoreType)) {
                            newKeyStoreHelper.deleteKey(keyStoreType);
                        }
                    } else {
                        newKeyStoreHelper.deleteKey(keyStoreType);
                    }


                    // The item was changed in place, so the same map object is stored back into
                    // the cache.
                    DataCacheData.setBiometricSettingsItemMap(biometricSettingsItemCacheMap);
                }
            }
        }
    }

    public BiometricSettingsModel(BiometricSettingsListener listener) {
        this.listener = listener;
    }

    public interface BiometricSettingsListener {
        void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> presenterHashMap);

        void onGetDefaultBiometric(CredentialType credentialType);
    }
}
