/*
 * Sends connection and disconnection events on to every listener held in the inherited
 * ListenerRegistry. Both callbacks log at level 5 when no listener is registered, and again for
 * each null entry, and they still deliver to the remaining entries. The elvis branch runs only for
 * a null listener, since the callbacks return Unit.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.ConnectionContext
import com.fensatia.sdk.listener.ConnectionListener

internal class ConnectionListenerBroadcaster : ListenerRegistry<ConnectionListener>(), ConnectionListener {

    override fun onConnected(context: ConnectionContext) {
        if (getListeners().isEmpty()) {
            SdkLog.log(5, "ConnectionListener not set")
        }

        for (listener in getListeners()) {
            listener?.onConnected(context) ?: SdkLog.log(
                5,
                "Null ConnectionListener in listeners"
            )
        }
    }

    override fun onDisconnected(context: ConnectionContext) {
        if (getListeners().isEmpty()) {
            SdkLog.log(5, "ConnectionListener not set")
        }

        for (listener in getListeners()) {
            listener?.onDisconnected(context) ?: SdkLog.log(
                5,
                "Null ConnectionListener in listeners"
            )
        }
    }
}
