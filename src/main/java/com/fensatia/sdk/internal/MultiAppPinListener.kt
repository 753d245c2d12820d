/*
 * Fans each PIN authentication or enrolment request out to every registered listener, and all of
 * them share the same callback.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.PinConstraints
import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.AppPinListener

class MultiAppPinListener : ListenerGroup<AppPinListener>(), AppPinListener {
    override fun onAuthenticate(properties: PinProperties, callback: AppPinCallback) {
        // With no listeners, only a warning is logged and the request goes unanswered.
        if (listeners().isEmpty()) {
            Logger.log(5, "AppPinMultiListener not set")
        }

        listeners().forEach { it.onAuthenticate(properties, callback) }
    }

    override fun onEnrolment(constraints: PinConstraints, callback: AppPinCallback) {
        // Same empty check as for authentication.
        if (listeners().isEmpty()) {
            Logger.log(5, "AppPinMultiListener not set")
        }

        listeners().forEach { it.onEnrolment(constraints, callback) }
    }
}
