package com.fensatia.sdk.callback;

import com.fensatia.sdk.DalsalioSDK;

/**
 * Receives a ready DalsalioSDK instance, or the error that prevented it from becoming ready.
 */
public interface DalsalioSDKCallback {

  void onReady(DalsalioSDK dalsalio);

  void onError(com.fensatia.sdk.Error error);
}
