/*
 * Turns connect, disconnect and connection-status calls into work on the ConnectionManager.
 * Connect and disconnect are queued on the ConnectionDispatcher, while isConnected reads the
 * manager directly on the caller's thread.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.callback.ConnectCallback

/**
 * Runs connect and disconnect requests through the dispatcher.
 */
internal class ConnectionController(
    private val dispatcher: ConnectionDispatcher,
    private val manager: ConnectionManager
) : ConnectionActions {

    override fun connect(callback: ConnectCallback?) {
        connectWithDispatch(callback)
    }

    override fun disconnect() {
        TraceLogger.trace(3, "disconnect")
        // Disconnect passes no callback, so nothing here is notified when it completes.
        dispatcher.dispatch {
            manager.update(ConnectionContext.Action.DISCONNECTING, ConnectionContext.Event.DISCONNECT_CALLED)
        }
    }

    /**
     * This call is not dispatched, so if the dispatcher runs work later, it can answer before a
     * queued connect or disconnect reaches the manager.
     */
    override fun isConnected(): Boolean {
        TraceLogger.trace(3, "isConnected")
        return manager.isConnected()
    }

    private fun connectWithDispatch(callback: ConnectCallback?) {
        TraceLogger.trace(3, "connect")
        // The callback may be null and is passed on unchanged.
        dispatcher.dispatch {
            manager.update(ConnectionContext.Action.CONNECTING, ConnectionContext.Event.CONNECT_CALLED, callback)
        }
    }
}
