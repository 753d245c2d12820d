/*
 * Pairs a push message type with its service behind the PushMessageServiceResult interface, with
 * value equality over exactly those two fields.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.push.PushMessageServiceResult
import com.fensatia.sdk.push.PushMessageType

internal class PushResult(private val typeValue: PushMessageType,
                          private val serviceValue: Service) : PushMessageServiceResult {
    override val service: Service
        get() = serviceValue

    override val type: PushMessageType
        get() = typeValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only other PushResult instances can be equal, not other implementations of the
        // interface.
        if (other !is PushResult) return false

        if (typeValue != other.typeValue) return false
        if (serviceValue != other.serviceValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeValue.hashCode()
        // Mixes the two hashes with a multiplier of 31 and uses the same fields that equals
        // compares, so equal results hash alike.
        result = 31 * result + serviceValue.hashCode()
        return result
    }

    override fun toString() = "PushMessageResultDto(type=$typeValue, service=$serviceValue)"
}
