/*
 * Marks every enabled sync type as waiting. For each real type, skipping UNRECOGNIZED and
 * UNDEFINED, it writes a fresh SYNC_WAITING state into that type's descriptor entry.
 */
package com.fensatia.sdk.internal

internal class StatusSync(
    private val descriptor: FileDescriptor,
    private val childIndicator: SyncSettings
) : SyncTask() {

    override fun execute() {
        // Types are filtered first, so the settings are never asked about the two placeholder
        // types.
        InternalProtos.SyncType.values().filter { it !in excluded() }.forEach { type ->
            if (childIndicator.isEnabled(type)) {
                applyTo(type)
            }
        }
    }

    private fun applyTo(type: InternalProtos.SyncType) {
        descriptor.entryFor(type).update(fetchState(type))
    }

    /**
     * A new state is built each time; the existing entry's state is not read.
     */
    private fun fetchState(type: InternalProtos.SyncType): InternalProtos.SyncState {
        return InternalProtos.SyncState.newBuilder()
            .setType(type)
            .setStatus(InternalProtos.SyncState.Status.SYNC_WAITING)
            .build()
    }

    private companion object {
        private fun excluded(): List<InternalProtos.SyncType> =
            listOf(
                InternalProtos.SyncType.UNRECOGNIZED,
                InternalProtos.SyncType.UNDEFINED
            )
    }
}
