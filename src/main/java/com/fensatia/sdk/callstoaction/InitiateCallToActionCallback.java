package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

/**
 * Used to report on the outcome of initiating a {@link CallToAction}.
 *
 */
public interface InitiateCallToActionCallback {

  /**
   * Receives the updated {@link CallToAction} reference.
   * @param service the service that initiated the {@link CallToAction}.
   * @param updatedCallToAction the reference to the updated CallToAction.
   */
  void onSuccess(Service service, CallToAction updatedCallToAction);

  /**
   * Use to report the error that occurred when trying to initiate a {@link CallToAction}.
   * @param service the service that failed to initiate the {@link CallToAction}.
   * @param error the error that occurred while perform the call to action.
   * @param updatedCallToAction the reference to the updated CallToAction.
   */
  void onError(Service service, com.fensatia.sdk.Error error, CallToAction updatedCallToAction);
}
