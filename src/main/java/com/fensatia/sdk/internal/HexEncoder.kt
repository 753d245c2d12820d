/*
 * Renders bytes as lowercase hex, two digits each, no separators.
 */
package com.fensatia.sdk.internal

internal object HexEncoder {
    fun encode(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
