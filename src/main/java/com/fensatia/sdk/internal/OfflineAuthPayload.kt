/*
 * Turns an optional encoded offline authentication payload into its message content without ever
 * throwing.
 */
package com.fensatia.sdk.internal

import android.util.Log

class OfflineAuthPayload(private val payload: String?) : OfflineAuthDecoder {

    override fun decode(): String {
        // A null payload or any decoding or parsing exception is logged and yields an empty
        // string.
        return try {
            requireNotNull(payload) { SdkLog.format("Invalid offline Auth payload") }
            OfflineAuthMessage.Parser.parse(PayloadCodec.decode(payload, 10)).content
        } catch (e: Exception) {
            SdkLog.log(Log.ERROR, "Offline auth payload malformed: ${e.message}")
            ""
        }
    }
}
