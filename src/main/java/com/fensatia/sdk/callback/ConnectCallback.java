package com.fensatia.sdk.callback;

/**
 * The Callback that signals to the process that initiated the
 * {@link Dalsalio#connect(ConnectCallback)} call that the result of the
 * {@link Dalsalio#connect()} operation is ready.
 */
public interface ConnectCallback {

  /**
   * Signals to the connect initiator that the {@link Dalsalio#connect()}
   * operation has completed successfully.
   */
  void onSuccess();

  /**
   * Signals to the connect initiator that the {@link Dalsalio#connect()}
   * operation has failed.
   *
   * @param error describes the immediate cause of the operation failure.
   */
  void onError(final com.fensatia.sdk.Error error);
}
