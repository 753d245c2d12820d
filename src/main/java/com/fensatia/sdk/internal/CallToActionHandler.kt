/*
 * Forwards call to action outcomes to the InitiateCallToActionCallback. Each event first looks up
 * the Service by the action's serviceId on the calling thread, then hands the callback invocation
 * to the dispatcher.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback

/**
 * Reports call to action results to the callback through the dispatcher.
 */
internal class CallToActionHandler(
    private val lookup: ServiceLookup,
    private val dispatcher: ActionDispatcher,
    private val callback: InitiateCallToActionCallback
) : CallToActionListener {

    override fun onCallToAction(action: CallToAction) {
        // The lookup runs before dispatch, so if find throws, no callback is queued.
        val service = lookupService(action)
        dispatcher.dispatch { callback.onSuccess(service, action) }
    }

    override fun onCallToActionError(action: CallToAction, error: Error) {
        val service = lookupService(action)
        dispatcher.dispatch { callback.onError(service, error, action) }
    }

    /**
     * Both events use this, so success and error report the same Service for a given serviceId.
     */
    private fun lookupService(action: CallToAction): Service {
        return lookup.find(action.serviceId)
    }
}
