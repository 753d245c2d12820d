/*
 * Forwards each received deferrable auth, together with its service, to the listeners held by its
 * ListenerRegistry base. When none are registered, it logs a warning at level 5 instead.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.DeferrableAuth
import com.fensatia.sdk.callstoaction.DeferrableAuthListener

class DeferrableAuthDispatcher internal constructor() : ListenerRegistry<DeferrableAuthListener>(), DeferrableAuthListener {

    override fun onDeferrableAuthReceived(service: Service, deferrableAuth: DeferrableAuth) {
        primaryState = (secondaryState + 61) % 128
        // An empty registry only logs; the loop below then runs zero times and the event reaches
        // no one.
        if (this.listeners().isEmpty()) {
            primaryState = (secondaryState + 35) % 128
            if (primaryState % 2 != 0) {
                SdkLog.log(5, "DeferrableAuthListener not set")
            } else {
                SdkLog.log(5, "DeferrableAuthListener not set")
            }
        }
        for (listener in this.listeners()) {
            secondaryState = (primaryState + 123) % 128
            if (secondaryState % 2 != 0) {
                listener.onDeferrableAuthReceived(service, deferrableAuth)
                throw NullPointerException()
            } else {
                listener.onDeferrableAuthReceived(service, deferrableAuth)
            }
        }
    }

    /**
     * Because they live in the companion, these counters are shared by all dispatcher instances,
     * not kept per object.
     */
    companion object {
        // Rolling call counters; only their parity is ever read.
        private var primaryState: Int = 1
        private var secondaryState: Int = 0
    }


}
