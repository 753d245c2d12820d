/*
 * Starts SYNCED; set and get lock the instance, so any thread reads the latest written state.
 */
package com.fensatia.sdk.internal

/**
 * Holds the per-request [SyncState].
 */
internal class ResultSlot {
    private var state: SyncState = SyncState.SYNCED

    @Synchronized fun set(state: SyncState) {
        this.state = state
    }

    @Synchronized fun get(): SyncState {
        return this.state
    }
}
