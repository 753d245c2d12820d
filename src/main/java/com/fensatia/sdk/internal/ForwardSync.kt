/*
 * Carries the protobuf string of a converted request; toString labels it ForwardSyncDto.
 */
package com.fensatia.sdk.internal

internal data class ForwardSync(@JvmField val protobuf: String) {
    override fun toString() = "ForwardSyncDto(protobuf=$protobuf)"
}
