/*
 * Callback contract for a biometric prompt: a success, a cancel with a dialog code, a message and
 * two numeric codes, or a failed attempt.
 */
package com.obledor.android.core.utils.biometrics;

import fingerprint.FingerprintDialogInfo;

public interface FingerprintRecognizedListener {
    void onSuccess();

    void onCancel(FingerprintDialogInfo errorCode, boolean useDeviceCredential,
                  CharSequence errorString,
                  int customErrorCode,
                  int generalErrorCode);

    void onFailure();
}
