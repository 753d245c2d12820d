package com.fensatia.sdk.callback;

import java.security.Signature;

/**
 * Receives the outcome of a fingerprint challenge: success with a signature, fallback success,
 * failure or cancellation.
 */
public interface FingerprintCallback {
  /**
   * Called when the fingerprint challenge fails.
   */
  void onFailure();

  /**
   * Called when the user successfully scans their print
   */
  void onSuccess(Signature signature);

  /**
   * Called when the user completes an alternative authentication scheme.
   */
  void onFallbackSuccess();

  /**
   * Called when the user chooses to cancel the fingerprint
   * challenge.
   */
  void onCancelled();

}
