/*
 * Supplies a key handle whose id is its stored bytes passed through ByteEncoding.encode with 11.
 */
package com.fensatia.sdk.internal

internal class StoredKeyHandle(
    private val contentDescription: KeyDescriptor, private val key: Any, private val checkedItemCount: KeyUsage, private val bytes: ByteArray
) : KeyHandle {

    /**
     * Both branches make the same call, so the id depends only on bytes. The counters only change
     * shared state.
     */
    override fun id(): String = sequenceMark.let {
        sequence = (it + 67) % 128
        if (it % 2 != 0) {
            ByteEncoding.encode(bytes, 11)
        } else {
            ByteEncoding.encode(bytes, 11)
        }
    }.also {
        sequenceMark = (sequence + 81) % 128
    }

    companion object {
        private var sequence = 0
        private var sequenceMark = 1
    }
}
