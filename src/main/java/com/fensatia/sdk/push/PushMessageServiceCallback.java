/*
 * Receives either a PushMessageServiceResult on success or an SDK Error on failure.
 */
package com.fensatia.sdk.push;

public interface PushMessageServiceCallback {

    void onSuccess(PushMessageServiceResult pushMessageServiceResult);

    void onError(com.fensatia.sdk.Error error);

}
