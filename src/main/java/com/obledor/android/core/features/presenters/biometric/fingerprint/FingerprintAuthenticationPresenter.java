/*
 * Connects the view to BiometricHardwareChecker. Sensor and enrollment queries are answered at
 * once through the view state. Authentication registers this presenter as the callback, so the
 * later onSuccess or onFailure reaches the view.
 */
package com.obledor.android.core.features.presenters.biometric.fingerprint;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.biometric.fingerprint.FingerprintAuthenticationView;

import moxy.InjectViewState;

import biometric.BiometricHardwareChecker;
import biometrics.FingerprintDialogInfo;
import biometrics.FingerprintAuthenticationCallback;

/**
 * Forwards biometric prompt results from BiometricHardwareChecker to the view; this presenter is
 * passed as the FingerprintAuthenticationCallback when authentication starts.
 */
@InjectViewState
public class FingerprintAuthenticationPresenter <T extends FingerprintAuthenticationView> extends BasePresenter<T> implements FingerprintAuthenticationCallback {

    private static final String TAG = FingerprintAuthenticationPresenter.class.getSimpleName();

    public FingerprintAuthenticationPresenter() { }

    public void authenticateWithFingerprint() {
        // Results come back later through onFailure or onSuccess on this same instance.
        BiometricHardwareChecker.authenticate(this);
    }

    public void cancelAuthentication() {
        BiometricHardwareChecker.cancel();
    }

    public void hasFingerprintRegistered() {
        // Queries BiometricHardwareChecker on every call and pushes the boolean to the view;
        // nothing is cached here.
        getViewState().hasFingerprintRegistered(BiometricHardwareChecker.hasEnrolledFingerprints());
    }

    public void isFingerprintSensorAvailable() {
        getViewState().isFingerprintSensorAvailable(BiometricHardwareChecker.isHardwareDetected());
    }

    @Override
    public void onFailure(FingerprintDialogInfo fingerprintDialogInfo, boolean retryAvailable, CharSequence errString, int errorCode, int attempts) {
        // Only the error text reaches the view; the dialog info, retry flag, error code and
        // attempt count are dropped.
        getViewState().onFingerprintAuthenticationFailed(errString);
    }

    @Override
    public void onSuccess(int securityChoice) {
        // securityChoice is not passed on to the view.
        getViewState().onFingerprintAuthenticationSuccess();
    }

}
