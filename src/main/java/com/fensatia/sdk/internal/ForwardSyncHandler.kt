package com.fensatia.sdk.internal

/**
 * Handles the send/receive forward-sync decision.
 */
internal class ForwardSyncHandler(
    private val statusHolder: SyncStatusHolder,
    private val stateProvider: SyncTrackStore,
    private val syncWriter: SyncSender
) : SyncResponseHandler {

    override fun onSyncResponse(response: SyncMessages.SyncResponse) {
        val local = response.syncState.getLocalState().getItems()
        val remote = response.syncState.getRemoteState().getItemList()
        val tracks = SyncTracks(local, remote)
        // Tracks are stored before dispatch, so a completing sync loads items that already include
        // this response.
        writeTracks(tracks)
        dispatch(tracks)
    }

    /**
     * Whether a forward sync is currently in progress.
     */
    override fun isSyncing(): Boolean = statusHolder.getStatus() == SyncStatus.SYNCING

    private fun forwardTracks(tracks: SyncTracks) = syncWriter.send(tracks)

    private fun bothEmpty(tracks: SyncTracks): Boolean = tracks.local().isEmpty() && tracks.remote().isEmpty()

    /**
     * Forwards the tracks while either side still has items; once both are empty during a sync,
     * the sync is marked as complete. Outside a sync, non-empty tracks start a new one.
     */
    private fun dispatch(tracks: SyncTracks) {
        when {
            // During a sync, any non-empty side keeps forwarding; only a response with both sides
            // empty ends it.
            isSyncing() -> when (bothEmpty(tracks)) {
                false -> forwardTracks(tracks)
                else -> notifySynced()
            }
            else -> when (bothEmpty(tracks)) {
                // Both sides empty outside a sync means there is nothing to do, so no sync is
                // started.
                true -> Unit
                false -> sendTracks(tracks)
            }
        }
    }

    private fun writeTracks(tracks: SyncTracks) {
        stateProvider.storeLocal(tracks.local())
        stateProvider.storeRemote(tracks.remote())
    }

    private fun sendTracks(tracks: SyncTracks) {
        // Status is set before start and send, so a response arriving during forwarding sees an
        // active sync.
        statusHolder.setStatus(SyncStatus.SYNCING)
        syncWriter.start()
        forwardTracks(tracks)
    }

    private fun notifySynced() {
        statusHolder.setStatus(SyncStatus.SYNCED)
        // Items come from the store, not the response, since the final response has both sides
        // empty.
        val items = stateProvider.loadItems()
        syncWriter.finish(items)
    }
}
