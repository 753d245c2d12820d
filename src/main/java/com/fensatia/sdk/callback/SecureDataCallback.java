package com.fensatia.sdk.callback;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.Service;

/**
 * Reports the outcome of SecureData generation: the service and the generated data on success, or
 * the service and an error.
 */
public interface SecureDataCallback {
  /**
   * Provides access to the generated {@link SecureData}
   *
   * @param secureDataService The SecureDataService that requested the {@link SecureData}
   * @param secureData the generated SecureData
   */
  void onSuccess(Service secureDataService, SecureData secureData);

  /**
   * Notifies the caller that something went wrong when generating {@link SecureData}
   *
   * @param secureDataService The SecureDataService that requested the SecureData
   * @param error Description of what went wrong.
   */
  void onError(Service secureDataService, com.fensatia.sdk.Error error);
}
