/*
 * Wraps the androidx BiometricPrompt for strong-class biometrics and turns its callbacks into
 * calls on a FingerprintRecognizedListener. A Builder fills in a title and a cancel label from app
 * string resources, and build() fixes the three prompt texts into an instance whose authenticate()
 * shows the prompt. Before showing anything, authenticate() checks canAuthenticate(). When
 * biometrics are unavailable, the listener gets a lockout-style cancel instead of a prompt.
 * Lockout errors also write shared state: a lock flag in ConfigData and the fingerprint entry of
 * the cached settings map in DataCacheData.
 */
package com.obledor.android.core.utils.biometrics;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DataCacheData;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.network.models.BiometricSettingsModel;
import fingerprint.FingerprintDialogInfo;

public class BiometricManager {

    public final String title;
    public final String description;
    public final String negativeButtonText;

    public BiometricManager(String title, String description, String negativeButtonText) {
        this.title = title;
        this.description = description;
        this.negativeButtonText = negativeButtonText;
    }

    /**
     * True only when the system reports BIOMETRIC_SUCCESS for BIOMETRIC_STRONG; any other status,
     * such as no enrolled biometrics or no hardware, gives false. The boxed result comes from a
     * primitive comparison, so it is never null.
     */
    public static Boolean canAuthenticate() {
        return androidx.biometric.BiometricManager.from(CoreApplicationClass.getInstance().getContext())
                .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Results arrive later on the callback, not as a return value, and one prompt can call
     * onFailure several times, once per rejected attempt, before an error or a success ends it.
     */
    public void authenticate(Fragment fragment, final FingerprintRecognizedListener listener) {
        Context context = CoreApplicationClass.getInstance().getContext();
        if (Boolean.TRUE.equals(canAuthenticate())) {
            // Clears any lock flag left by an earlier lockout, since reaching this branch means
            // strong biometrics are usable again.
            ConfigData.setBiometricIsLocked(Boolean.FALSE);
            final Context _context = CoreApplicationClass.getInstance().getContext();
            BiometricPrompt.AuthenticationCallback myCallback =
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, @NotNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);
                            // Only lockout and cancel codes become onCancel; every other error
                            // code, such as hardware or timeout errors, goes to onFailure.
                            switch (errorCode) {
                                case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                case BiometricPrompt.ERROR_LOCKOUT:
                                    // Locked out: flag it and mark the cached fingerprint setting as active
                                    ConfigData.setBiometricIsLocked(Boolean.TRUE);
                                    BiometricSettingsModel biometricSettingsModel = new BiometricSettingsModel();
                                    CredentialType credentialType = CredentialType.FINGERPRINT;
                                    HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemHashMap =
                                            DataCacheData.getBiometricSettingsItemMap();
                                    // The cached map is changed in place and written back only
                                    // when it holds a non-null FINGERPRINT entry; a missing map or
                                    // entry leaves the cache untouched while the lock flag set
                                    // above stays set.
                                    if (biometricSettingsItemHashMap != null &&
                                            biometricSettingsItemHashMap.containsKey(credentialType)) {
                                        BiometricSettingsItem biometricSettingsItem = biometricSettingsItemHashMap.get(credentialType);
                                        if (biometricSettingsItem != null) {
                                            biometricSettingsItem.setActive(Boolean.TRUE);
                                            DataCacheData.setBiometricSettingsItemMap(biometricSettingsItemHashMap);
                                        }
                                    }
                                    // Reported as LOCKED_OUT with the lockout message; the
                                    // device-credential flag is FALSE here, as in every onCancel
                                    // call in this class.
                                    listener.onCancel(FingerprintDialogInfo.LOCKED_OUT, Boolean.FALSE,
                                            _context.getResources().getString(R.string.fingerprint_error_lockout),
                                            3, Integer.parseInt("6"));
                                    break;
                                case BiometricPrompt.ERROR_CANCELED:
                                case BiometricPrompt.ERROR_USER_CANCELED:
                                case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                    // System cancels, user dismissals and the negative button are
                                    // all reported the same way, with the UNKNOWN code and the
                                    // canceled message.
                                    listener.onCancel(FingerprintDialogInfo.UNKNOWN, Boolean.FALSE,
                                            _context.getResources().getString(R.string.fingerprint_error_canceled),
                                            3, Integer.parseInt("6"));
                                    break;
                                default:
                                    listener.onFailure();
                                    break;
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            listener.onFailure();
                        }

                        @Override
                        public void onAuthenticationSucceeded(@NotNull BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            listener.onSuccess();
                        }
                    };
            BiometricPrompt biometricPrompt = new BiometricPrompt(fragment, myCallback);
            // With BIOMETRIC_STRONG and no DEVICE_CREDENTIAL, build() throws unless the negative
            // button text is non-empty; the Builder's default system cancel label meets this
            // unless a caller overrides it with an empty or null value. Requiring confirmation
            // asks for an explicit confirm after passive modalities such as face.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setDescription(description)
                    .setNegativeButtonText(negativeButtonText)
                    .setConfirmationRequired(Boolean.TRUE)
                    .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .build();
            biometricPrompt.authenticate(promptInfo);
        } else {
            // Without a context no message string can be loaded, so in that case the listener gets
            // no callback at all.
            if (context != null) {
                listener.onCancel(FingerprintDialogInfo.LOCKED_OUT, Boolean.FALSE,
                        context.getResources().getString(R.string.fingerprint_error_lockout),
                        3, Integer.parseInt("6"));
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        /**
         * Defaults are read from resources when a Builder is constructed, so CoreApplicationClass
         * must already hold a context at that point; the description stays null unless set, and
         * the prompt then shows none.
         */
        public String title = CoreApplicationClass.getInstance().getContext().getString(R.string.fingerprint_sign_in);
        public String negativeButtonText = CoreApplicationClass.getInstance().getContext().getString(android.R.string.cancel);
        public String description = null;

        public BiometricManager build() {
            return new BiometricManager(title, description, negativeButtonText);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }


}
