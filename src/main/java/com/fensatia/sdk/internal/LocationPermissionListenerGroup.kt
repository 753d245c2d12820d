/*
 * Passes location-permission requests out to every registered listener.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callback.LocationPermissionCallback
import com.fensatia.sdk.listener.LocationPermissionListener

class LocationPermissionListenerGroup : ListenerGroup<LocationPermissionListener>(), LocationPermissionListener {

    private fun logListenerMissing() {
        SdkLog.log(5, "LocationPermissionListener not set")
    }

    override fun onPermissionRequired(callback: LocationPermissionCallback) {
        // With no listener, the request is logged and completed here, so the callback still
        // receives onComplete when nobody is registered.
        if (listeners().isEmpty()) {
            logListenerMissing()
            callback.onComplete()
            return
        }
        listeners().map { it.onPermissionRequired(callback) }
    }
}
