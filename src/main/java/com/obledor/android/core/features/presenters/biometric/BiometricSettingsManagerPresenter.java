/*
 * Keeps the biometric settings map cached in DataCacheData and the default login credential type
 * in SessionInformation in step, and reports the results to the view. Each public request checks
 * its input, builds a fresh BiometricSettingsModel with this presenter, and shows loading unless
 * tasks are already pending for the component tag. It then hands cached data to the model's
 * listener, with no network call. The flag isSetDefaultBiometricRequest is the state shared
 * between the requests and onGetBiometricSettingsItemMap. It decides whether that callback only
 * reports the map or goes on to mark a new default, and each public map request sets it first.
 */
package com.obledor.android.core.features.presenters.biometric;

import models.AppResources;
import app.network.models.BiometricSettingsModel;
import app.network.models.BiometricSettingsModel.BiometricSettingsListener;
import app.network.models.SessionCredentialManager;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.biometric.BiometricSettingsManagerView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.biometric.settings.NewDefaultBiometricInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.BiometricSettingsItemMapOutput;
import com.obledor.android.core.model.output.biometric.DefaultBiometricLoginOutput;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import moxy.InjectViewState;

import biometric.BiometricHardwareChecker;

@InjectViewState
public class BiometricSettingsManagerPresenter<T extends BiometricSettingsManagerView>
        extends BasePresenter<T>
        implements BiometricSettingsListener {

    /**
     * Tag of the component behind the latest request; each public request overwrites it, and it is
     * the key for the pending-task check.
     */
    private Integer componentTag;
    /**
     * Map that setNewDefaultBiometric works on; it is replaced by the received map only on the
     * set-default path.
     */
    private HashMap<CredentialType, BiometricSettingsItem> biometricsMap = new HashMap<>();
    /**
     * False for a plain map request and true for a set-default request;
     * onGetBiometricSettingsItemMap reads it to choose what to do with the map.
     */
    private boolean isSetDefaultBiometricRequest = false;
    /**
     * These permission flags are read once from the session when the presenter is built, so later
     * session changes are not seen by this instance.
     */
    private boolean isFingerprintAllowed = SessionInformation.getSingleton().isFingerprintEnabled();
    private boolean isFacialRecognitionAllowed = SessionInformation.getSingleton().isFacialRecognitionEnabled();
    private boolean isVoiceRecognitionAllowed = SessionInformation.getSingleton().isVoiceRecognitionEnabled();
    /**
     * Type chosen in the latest set-default request; it is stored in the session as given, even
     * when it is marked below as PASSWORD.
     */
    private CredentialType credentialType;
    private BiometricSettingsModel biometricSettingsManagerModel;

    /**
     * Deactivates the fingerprint entry when ConfigData reports biometrics as locked; other
     * entries and the unlocked case are left untouched, and nothing is set back to active here.
     */
    private void checkIfBiometricIsLocallyLocked(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {
        Set<Map.Entry<CredentialType, BiometricSettingsItem>> entries = biometricSettingsItemMap.entrySet();
        for (Map.Entry<CredentialType, BiometricSettingsItem> entry : entries) {
            if (entry.getKey() == CredentialType.FINGERPRINT && ConfigData.getBiometricIsLocked())
                entry.getValue().setActive(false);
        }
    }

    /**
     * Builds a fresh map with at most one entry: a fingerprint item with all three flags false,
     * added only when the hardware has it and the session allows it; otherwise the map is empty.
     */
    private HashMap<CredentialType, BiometricSettingsItem> createBiometricSettingsItemMap() {
        HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemHashMap = new HashMap<>();
        if (BiometricHardwareChecker.isFingerprintAvailable() && isFingerprintAllowed) {
            biometricSettingsItemHashMap.put(CredentialType.FINGERPRINT, new BiometricSettingsItem(CredentialType.FINGERPRINT, false, false, false));
        }
        return biometricSettingsItemHashMap;
    }

    /**
     * Sets the default flag on every item, true only where its type id equals the given type's id,
     * so all other items are cleared; if no item matches, no item is left as default.
     */
    private void setBiometricAsDefault(CredentialType credentialType) {
        for (BiometricSettingsItem biometricSettingsItem : biometricsMap.values()) {
            biometricSettingsItem.setDefault(biometricSettingsItem.getBiometricType().getTypeId() == credentialType.getTypeId());
        }
    }

    /**
     * Any chosen type other than FINGERPRINT is marked as PASSWORD. For example, with a map
     * holding only a fingerprint item and credentialType PASSWORD, the fingerprint item ends up
     * not default. The map is then cached and the chosen type saved as the session default before
     * the view hears of success.
     */
    private void setNewDefaultBiometric() {
        if (credentialType == CredentialType.FINGERPRINT) {
            setBiometricAsDefault(CredentialType.FINGERPRINT);
        } else {
            setBiometricAsDefault(CredentialType.PASSWORD);
        }
        DataCacheData.setBiometricSettingsItemMap(biometricsMap);
        SessionInformation.getSingleton().setDefaultLoginCredentialType(credentialType);
        getViewState().onSetNewDefaultBiometricSuccess();
    }

    private void updateBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricsMap) {
        // A map already holding three entries is returned as it is, skipping the cache write
        // below.
        if (biometricsMap.size() == 3) {
            return;
        }

        // A fingerprint item is added only when the hardware and session allow it and the map
        // lacks one; the map is then written back to the cache.
        if (BiometricHardwareChecker.isFingerprintAvailable() && isFingerprintAllowed && !biometricsMap
                .containsKey(CredentialType.FINGERPRINT)) {
            biometricsMap.put(CredentialType.FINGERPRINT, new BiometricSettingsItem(CredentialType.FINGERPRINT, false, false, false));
        }
        DataCacheData.setBiometricSettingsItemMap(biometricsMap);
    }

    /**
     * Requests the cached map for display only; clearing the set-default flag stops a true value
     * left from an earlier set-default request from changing the default again.
     */
    public void getBiometricSettingsItemMap(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetBiometricSettingsItemMapFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        biometricSettingsManagerModel = new BiometricSettingsModel(this);

        componentTag = baseInput.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();

        isSetDefaultBiometricRequest = false;
        // The cached map goes straight to the model's listener, so no network call is made here.
        biometricSettingsManagerModel.listener.onGetBiometricSettingsItemMap(DataCacheData.getBiometricSettingsItemMap());
    }

    /**
     * Reports the session's current default credential type through the model's listener, with the
     * same input check and loading rule as the map request.
     */
    public void getDefaultBiometric(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetDefaultBiometricFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        biometricSettingsManagerModel = new BiometricSettingsModel(this);

        componentTag = baseInput.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();

        biometricSettingsManagerModel.listener.onGetDefaultBiometric(SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    @Override
    public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {
        // Missing or empty cache: a new map is built and cached, the credential lock state is
        // applied, and the view receives the map; the set-default flag is not consulted on this
        // path.
        if (biometricSettingsItemMap == null || biometricSettingsItemMap.isEmpty()){
            biometricSettingsItemMap = createBiometricSettingsItemMap();
            DataCacheData.setBiometricSettingsItemMap(biometricSettingsItemMap);
            new SessionCredentialManager(() -> {
            });
            SessionCredentialManager.applyCredentialLockState();
            getViewState().onGetBiometricSettingsItemMapSuccess(new BiometricSettingsItemMapOutput(biometricSettingsItemMap));
        } else {
            // Existing cache: it is topped up first, so both the view and a new default see any
            // added fingerprint item.
            updateBiometricSettingsItemMap(biometricSettingsItemMap);
            if (isSetDefaultBiometricRequest) {
                // The lock check runs before reporting, so the view sees a locked fingerprint as
                // inactive; the map is then kept in biometricsMap for setNewDefaultBiometric to
                // work on.
                checkIfBiometricIsLocallyLocked(biometricSettingsItemMap);
                getViewState().onGetBiometricSettingsItemMapSuccess(new BiometricSettingsItemMapOutput(biometricSettingsItemMap));
                biometricsMap = biometricSettingsItemMap;
                setNewDefaultBiometric();
            } else {
                getViewState().onGetBiometricSettingsItemMapSuccess(new BiometricSettingsItemMapOutput(biometricSettingsItemMap));
            }
        }
    }

    @Override
    public void onGetDefaultBiometric(CredentialType credentialTypeId) {
        getViewState().onGetDefaultBiometricSuccess(new DefaultBiometricLoginOutput(credentialTypeId));
    }

    /**
     * Starts a default change by recording the chosen type, setting the flag and reloading the
     * cached map, so onGetBiometricSettingsItemMap applies the change.
     */
    public void setNewDefaultBiometric(NewDefaultBiometricInput newDefaultBiometricInput) {
        if (newDefaultBiometricInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSetNewDefaultBiometricFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        biometricSettingsManagerModel = new BiometricSettingsModel(this);

        componentTag = newDefaultBiometricInput.getComponentTag();
        credentialType = newDefaultBiometricInput.getBiometricType();
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().showLoading();

        isSetDefaultBiometricRequest = true;
        biometricSettingsManagerModel.listener.onGetBiometricSettingsItemMap(DataCacheData.getBiometricSettingsItemMap());
    }
}
