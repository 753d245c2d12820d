/*
 * Wraps Connector so connect and disconnect are queued on the scheduler dispatcher and return at
 * once; the outcome reaches the callback later through the connector.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.ConnectCallback;

/**
 * Connects and disconnects through the connector on the SDK's background thread.
 */
public final class ConnectionImpl implements Connection {
    private final Dispatcher scheduler;
    private final Connector connector;

    public ConnectionImpl(Dispatcher scheduler, Connector connector) {
        this.scheduler = scheduler;
        this.connector = connector;
    }

    @Override
    public void connect(final ConnectCallback callback) {
        scheduler.dispatch(new Runnable() {
            @Override
            public void run() {
                connector.connect(callback);
            }
        });
    }

    @Override
    public void disconnect() {
        scheduler.dispatch(new Runnable() {
            @Override
            public void run() {
                connector.disconnect();
            }
        });
    }

    @Override
    public boolean isConnected() {
        // Unlike connect, this reads the connector's flag directly on the caller's thread, so it
        // may still be false just after connect returns.
        return connector.isConnected();
    }
}
