/*
 * Turns a sync state into a serialized text form and back. Both directions pass the same codec
 * argument, so encode and decode must stay paired.
 */
package com.fensatia.sdk.internal

internal object SelectMapper {

    @JvmStatic
    fun toSelect(state: InternalProtos.SyncState): SerializedSyncState {
        return SerializedSyncState(ByteCodec.encode(state.serialize(), 10))
    }

    @JvmStatic
    @Throws(StateParseException::class)
    fun fromSelect(selected: SerializedSyncState): InternalProtos.SyncState {
        return InternalProtos.SyncState.parse(ByteCodec.decode(selected.value, 10))
    }
}
