/*
 * Signals that location permission handling has completed, with no result value.
 */
package com.fensatia.sdk.callback;

public interface LocationPermissionCallback {
  void onComplete();
}
