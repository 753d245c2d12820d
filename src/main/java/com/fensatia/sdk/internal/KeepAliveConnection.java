/*
 * A SocketConnection whose prepare step turns on TCP keep-alive. Its constructors pass their
 * arguments straight to SocketConnection.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.UnknownHostException;

public final class KeepAliveConnection extends SocketConnection implements ConnectionSetup {
    public KeepAliveConnection() {
    }

    @Override
    public final void prepare() throws IllegalArgumentException, IOException {
        // A closed socket cannot take options, so prepare stops with a message-less IOException
        // instead of calling setKeepAlive.
        if (socket.isClosed()) {
            throw new IOException();
        }
        socket.setKeepAlive(true);
    }

    public KeepAliveConnection(String str, int i) throws UnknownHostException, IOException {
        super(str, i);
    }

    public KeepAliveConnection(String str, int i, String str2, int i2) throws UnknownHostException, IOException {
        super(str, i, str2, i2, (byte) 0);
    }
}
