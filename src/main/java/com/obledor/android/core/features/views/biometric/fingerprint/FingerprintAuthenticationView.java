package com.obledor.android.core.features.views.biometric.fingerprint;

import com.obledor.android.core.features.views.BaseView;

/**
 * View callbacks for fingerprint authentication; the presenter reports each outcome through one of
 * the methods below.
 */
public interface FingerprintAuthenticationView extends BaseView {
    /**
     * Both the sensor and registration checks report through void callbacks, not return values.
     */
    void isFingerprintSensorAvailable(boolean hasSensor);
    void hasFingerprintRegistered(boolean hasFingerprint);
    void onFingerprintAuthenticationSuccess();
    void onFingerprintAuthenticationFailed(CharSequence message);
}
