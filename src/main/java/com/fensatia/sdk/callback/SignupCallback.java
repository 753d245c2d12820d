/*
 * Reports the signup outcome: the service, plus an Error on failure.
 */
package com.fensatia.sdk.callback;

import com.fensatia.sdk.Service;

public interface SignupCallback {
  void onSuccess(Service SignupService);
  void onError(Service SignupService, com.fensatia.sdk.Error error);
}
