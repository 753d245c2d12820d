/*
 * Holds one nullable OfflineAuth that updateOfflineAuth replaces. Passing null clears it, and
 * data-class equality compares this mutable value.
 */
package com.fensatia.sdk.internal

data class OfflineAuthProtoCache(private var offlineAuth: OfflineAuthProto.OfflineAuth? = null) {

    fun updateOfflineAuth(offlineAuth: OfflineAuthProto.OfflineAuth?) {
        this.offlineAuth = offlineAuth
    }

    fun offlineAuth(): OfflineAuthProto.OfflineAuth? = offlineAuth

}
