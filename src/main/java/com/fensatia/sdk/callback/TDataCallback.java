/*
 * Reports the tData outcome: the service, plus an Error on failure.
 */
package com.fensatia.sdk.callback;

import com.fensatia.sdk.Service;

public interface TDataCallback {
  void onSuccess(Service secureDataService);

  void onError(Service secureDataService, com.fensatia.sdk.Error error);
}
