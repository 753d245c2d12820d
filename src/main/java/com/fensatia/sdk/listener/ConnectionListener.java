/*
 * Called with a ConnectionContext when a connection is made and when it is lost.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.ConnectionContext;

public interface ConnectionListener {

    void onConnected(ConnectionContext connectionContext);

    void onDisconnected(ConnectionContext connectionContext);

}
