/*
 * Passes every connect event straight through to its target unchanged.
 */
package com.fensatia.sdk.internal

class ModeForwarder(private val target: ConnectEventTarget) : ConnectEventListener {
    override fun onConnectEvent(mode: ConnectEvent) {
        target.deliver(mode)
    }
}
