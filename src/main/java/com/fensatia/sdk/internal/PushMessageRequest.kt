/*
 * Pairs a push message with its callback and gives the pair value equality, hashing and a readable
 * string over both fields.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessage
import com.fensatia.sdk.push.PushMessageServiceCallback

class PushMessageRequest(val message: PushMessage, val callback: PushMessageServiceCallback) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushMessageRequest) return false

        if (message != other.message) return false
        // Callback comparison uses the callback's own equals, so two requests match only if both
        // parts match.
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // Combines both field hashes in order, consistent with equals comparing the same two
        // fields.
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushMessageRequest(message=$message, callback=$callback)"
    }
}
