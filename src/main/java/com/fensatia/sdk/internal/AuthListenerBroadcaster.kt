/*
 * Sends online and offline auth callbacks to every registered AuthListener, in the order
 * listeners() returns them, passing each the same service and auth.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener

internal class AuthListenerBroadcaster :
        MultiListener<AuthListener>(), AuthListener {

    override fun onAuthReceived(service: Service, auth: Auth) {
        // An empty list is only reported, so the loop below does nothing and the auth reaches no
        // listener.
        if (listeners().isEmpty()) {
            MultiListener.reportMissing(LISTENER_NOT_SET)
        }
        // A null entry is not called; it is logged at level 5 instead.
        listeners().forEach { l ->
            l?.onAuthReceived(service, auth) ?: SdkLog.log(5, NULL_LISTENER)
        }
    }

    override fun onOfflineAuthReceived(service: Service, auth: Auth) {
        if (listeners().isEmpty()) {
            MultiListener.reportMissing(LISTENER_NOT_SET)
        }
        listeners().forEach { l ->
            l?.onOfflineAuthReceived(service, auth) ?: SdkLog.log(5, NULL_LISTENER)
        }
    }

    private companion object {

        private val LISTENER_NOT_SET = "AuthListener not set"
        private val NULL_LISTENER = "Null AuthListener in listeners"
    }
}
