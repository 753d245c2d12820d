/*
 * Declares listener interfaces for reading and writing several session settings, plus a
 * configurations result, and holds them in fields set by two constructors. Its static
 * applyCredentialLockState reconciles the cached biometric settings with the fingerprint access
 * code status in the stored login result. It seeds the cache when no map exists, locks a cached
 * fingerprint entry whose status is locked, and disables the fingerprint credential when the
 * status is neither locked nor active or when no fingerprint entry appears.
 */
package app.network.models;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.login.AccessCodeTypes;
import com.obledor.android.core.model.network.response.login.ResponseLogin;

import java.util.HashMap;
import java.util.List;

public final class SessionCredentialManager extends BaseModel {
    public LanguageRegionListener languageRegionListener;
    public EndpointListener endpointListener;
    public OfflineModeListener offlineModeListener;
    public EncryptedBodyListener encryptedBodyListener;
    public OAuthListener oAuthListener;
    public ConfigurationsListener configurationsListener;

    /**
     * Sets five listeners; configurationsListener stays null.
     */
    public SessionCredentialManager(LanguageRegionListener languageRegionListener,
                                    EndpointListener endpointListener,
                                    OfflineModeListener offlineModeListener,
                                    EncryptedBodyListener encryptedBodyListener,
                                    OAuthListener oAuthListener) {
        this.languageRegionListener = languageRegionListener;
        this.endpointListener = endpointListener;
        this.offlineModeListener = offlineModeListener;
        this.encryptedBodyListener = encryptedBodyListener;
        this.oAuthListener = oAuthListener;
    }

    /**
     * Sets only configurationsListener; the other five stay null.
     */
    public SessionCredentialManager(ConfigurationsListener configurationsListener) {
        this.configurationsListener = configurationsListener;
    }

    public interface EndpointListener {
        void onSetEndpointSuccess(Boolean response);
        void onGetEndpointSuccess(String response);
    }

    public interface OfflineModeListener {
        void onSetOfflineModeSuccess(Boolean response);
        void onGetOfflineModeSuccess(boolean response);
    }

    public interface LanguageRegionListener {
        void onSetLanguageRegionDefinitionSuccess(Boolean response);
        void onGetLanguageRegionDefinitionSuccess(LanguageRegionDefinition response);
    }

    public interface EncryptedBodyListener {
        void onSetEncryptedBodySuccess(Boolean response);
        void onGetEncryptedBodySuccess(boolean response);
    }

    public interface OAuthListener {
        void onSetOAuthSuccess(Boolean response);
        void onGetOAuthSuccess(boolean response);
    }

    public interface ConfigurationsListener {
        void setConfigurationsResult();
    }

    /**
     * Static and uses no listeners; it does nothing when there is no login result. Precondition:
     * getAccessCodeTypes must not return null, because isEmpty is called on it directly.
     */
    public static void applyCredentialLockState() {
        ResponseLogin.ResponseLoginResult responseLoginResult = SessionInformation.getSingleton().getLoginResult();
        if (responseLoginResult != null){
            // The cache is seeded only when no map exists; an existing map, even an empty one, is
            // kept.
            if(DataCacheData.getBiometricSettingsItemMap() == null) {
                HashMap<CredentialType, BiometricSettingsItem> biometricSettingsMap = new HashMap<>();
                // A fingerprint entry, with all three boolean flags false, is added only if both
                // the hardware check and the session's fingerprint flag pass; otherwise an empty
                // map is stored.
                if (biometric.BiometricHardwareChecker.isHardwareAvailable() && SessionInformation.getSingleton().isFingerprintEnabled()) {
                    biometricSettingsMap.put(CredentialType.FINGERPRINT, new BiometricSettingsItem(CredentialType.FINGERPRINT, false, false, false));
                }
                DataCacheData.setBiometricSettingsItemMap(biometricSettingsMap);
            }

            List<AccessCodeTypes> accessCodeTypes = responseLoginResult.getAccessCodeTypes();
            boolean fingerprintExists = false;
            // With an empty list, both the loop and the missing-fingerprint check are skipped, so
            // nothing is disabled.
            if (!accessCodeTypes.isEmpty()) {
                for (AccessCodeTypes item : accessCodeTypes) {
                    // Matches on type id, so several fingerprint entries would each be processed
                    // in list order.
                    if (item.getAccessCodeTypeId() == CredentialType.FINGERPRINT.getTypeId()) {
                        fingerprintExists = true;
                        BiometricSettingsModel biometricSettingsModel = new BiometricSettingsModel();
                        // A Locked status only changes the cached fingerprint item. A status that
                        // is neither Locked nor Active calls disableFingerprintCredential, and an
                        // Active status leaves everything as it is.
                        if (item.getAccessCodeStatusId() == AccessCodeTypes.AccessCodeStatusIdType.Locked.getTypeId()) {
                            HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItems = DataCacheData.getBiometricSettingsItemMap();
                            if (biometricSettingsItems != null && biometricSettingsItems.containsKey(CredentialType.FINGERPRINT)) {
                                BiometricSettingsItem item1 = biometricSettingsItems.get(CredentialType.FINGERPRINT);
                                if (item1 != null) {
                                    // Example: a cached fingerprint item marked default, with a
                                    // locked status, makes PASSWORD the default login credential;
                                    // the item is then cleared of default and active and marked
                                    // locked.
                                    if (item1.isDefault()) {
                                        SessionInformation.getSingleton().setDefaultLoginCredentialType(CredentialType.PASSWORD);
                                    }
                                    if (CredentialType.FINGERPRINT == CredentialType.FINGERPRINT) {
                                        item1.setDefault(false);
                                        item1.setActive(false);
                                        item1.setLocked(true);

                                        // The same map object is stored back after its item was
                                        // changed in place.
                                        DataCacheData.setBiometricSettingsItemMap(biometricSettingsItems);
                                    }
                                }
                            }
                        } else if (item.getAccessCodeStatusId() != AccessCodeTypes.AccessCodeStatusIdType.Active.getTypeId())
                            biometricSettingsModel.disableFingerprintCredential(CredentialType.FINGERPRINT);
                    }
                }
                // Reached only for a non-empty list with no fingerprint type id; the fingerprint
                // credential is then disabled on a fresh BiometricSettingsModel.
                if (!fingerprintExists) {
                    new BiometricSettingsModel().disableFingerprintCredential(CredentialType.FINGERPRINT);
                }
            }
        }
    }
}
