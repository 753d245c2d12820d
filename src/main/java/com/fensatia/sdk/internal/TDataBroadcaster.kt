/*
 * Passes each TData event and its service to every registered TDataListener; an empty list is
 * reported as missing, and null entries are logged at level 5 instead of being called.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.TData
import com.fensatia.sdk.listener.TDataListener

internal class TDataBroadcaster :
        MultiListener<TDataListener>(), TDataListener {

    override fun onTData(service: Service, data: TData) {
        if (listeners().isEmpty()) {
            MultiListener.reportMissing(LISTENER_NOT_SET)
        }
        listeners().forEach { l -> l?.onTData(service, data) ?: SdkLog.log(5, NULL_LISTENER) }
    }

    private companion object {

        private val LISTENER_NOT_SET = "TDataListener not set"
        private val NULL_LISTENER = "Null TDataListener in listeners"
    }
}
