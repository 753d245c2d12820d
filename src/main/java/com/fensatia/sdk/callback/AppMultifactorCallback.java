/*
 * Receives the app multifactor response string, or an error without details.
 */
package com.fensatia.sdk.callback;

public interface AppMultifactorCallback {
  void onSuccess(String response);

  void onError();
}
