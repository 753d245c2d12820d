/*
 * Starts a connection and, once it succeeds, hands the mediator a connect event carrying the given
 * id and data.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callback.ConnectCallback

class ConnectHandler(private val mediator: ConnectEventListener, private val connection: Connector) {
    fun connect(id: String, data: String?) {
        connection.connect(object : ConnectCallback {
            // A failure is only logged, and no event reaches the mediator.
            override fun onError(error: Error?) {
                Logger.log(6, LogMessages.CONNECT_FAILED)
            }

            override fun onSuccess() {
                dispatch(ConnectEvent(id, data))
            }
        })
    }

    private fun dispatch(mode: ConnectEvent) {
        mediator.onConnectEvent(mode)
    }
}
