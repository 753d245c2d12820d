/*
 * Fans each sync callback out to every listener held by the inherited ListenerRegistry, so this
 * handler can be registered anywhere a single CallToActionSyncListener is expected. Each callback
 * first runs checkNotEmpty and then forwards its arguments unchanged, in the order getListeners
 * returns the listeners.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.Error
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionSyncListener

internal class CallToActionSyncHandler : ListenerRegistry<CallToActionSyncListener>(), CallToActionSyncListener {
    // Only logs when no listener is registered; the call still goes ahead.
    private fun checkNotEmpty() {
        if (getListeners().isEmpty()) {
            SdkLog.log(5, "CallToActionSyncListener not set")
        }
    }

    /**
     * checkNotEmpty returns Unit, so run only puts the check before the forwarding block; with no
     * listeners, forEach then does nothing.
     */
    override fun onStart(service: Service) = checkNotEmpty().run {
        getListeners().forEach { listener -> listener.onStart(service) }
    }

    override fun onComplete(service: Service, list: List<CallToAction>) = checkNotEmpty().run {
        getListeners().forEach { listener -> listener.onComplete(service, list) }
    }
    override fun onError(service: Service, error: Error) = checkNotEmpty().run {
        getListeners().forEach { listener -> listener.onError(service, error) }
    }

    override fun onUpdate(service: Service, list: List<CallToAction>, list1: List<String>) = checkNotEmpty().run {
        getListeners().forEach { listener -> listener.onUpdate(service, list, list1) }
    }
}
