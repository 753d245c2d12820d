/*
 * Reports a trust token request: the service with its TrustToken, or an Error.
 */
package com.fensatia.sdk.callback;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TrustToken;

public interface TrustTokenCallback {
  void onSuccess(Service trust, TrustToken token);

  void onError(Service trust, com.fensatia.sdk.Error error);
}
