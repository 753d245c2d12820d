/*
 * Processes a PushMessage and reports the outcome to a PushMessageServiceCallback.
 */
package com.fensatia.sdk.push;

public interface PushMessageService {

    void handle(PushMessage pushMessage, PushMessageServiceCallback callback);

}
