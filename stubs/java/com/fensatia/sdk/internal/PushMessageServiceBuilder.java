package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.push.PushMessage;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.PushMessageServiceCallback;

/**
 * Stand-in, of the smallest shape DalsalioSDK needs, for the SDK's push message service. Push
 * messages come only from the SDK's own server, whose protocol can't be had, so the service built
 * answers every message UNRECOGNIZED_PUSH_MESSAGE.
 */
public final class PushMessageServiceBuilder {

    public PushMessageServiceBuilder(PushMessageHandler handler, Connection connection, SecureData secureData,
            PushMessageDecoder decoder, Authenticator authenticator) {
    }

    public PushMessageService build() {
        return new PushMessageService() {
            @Override
            public void handle(PushMessage pushMessage, PushMessageServiceCallback callback) {
                callback.onError(com.fensatia.sdk.Error.UNRECOGNIZED_PUSH_MESSAGE);
            }
        };
    }
}
