/*
 * Forwards an offline app PIN authentication request to each registered OfflineAppPinListener,
 * handing every listener the same properties and callback.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.OfflineAppPinListener

internal class OfflineAppPinBroadcaster :
        ListenerSet<OfflineAppPinListener>(),
        OfflineAppPinListener {

    override fun onAuthenticate(properties: PinProperties, callback: AppPinCallback) {
        // With no listeners the request is only logged at level 5, so nothing answers the
        // callback.
        if (listeners().isEmpty()) {
            SdkLog.log(5, LISTENER_NOT_SET)
        }
        listeners().forEach {
            it.onAuthenticate(properties, callback)
        }
    }

    companion object {

        private const val LISTENER_NOT_SET = "OfflineAppPinMultiListener not set"
    }
}
