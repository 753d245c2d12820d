/*
 * Keeps one pending error in memory; a later set overwrites it, and nothing here clears it.
 */
package com.fensatia.sdk.internal

internal class ErrorStore : ErrorHolder {

    private var pendingError: PendingError? = null

    override fun getError(): PendingError? = pendingError

    override fun setError(error: PendingError) {
        pendingError = error
    }

    override fun hasError(): Boolean = pendingError != null
}
