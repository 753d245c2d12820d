package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

/**
 * The SDK's connection to its server, as the entry point drives it.
 */
public interface Connection {
    /**
     * Outcomes of connect arrive through the callback; disconnect reports none.
     */
    void connect(ConnectCallback callback);

    void disconnect();

    boolean isConnected();
}
