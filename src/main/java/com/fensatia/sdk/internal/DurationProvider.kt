/*
 * Reads the raw duration from the push payload's DurationInfo and converts it through
 * DurationValue.Factory to a Long on each call.
 */
package com.fensatia.sdk.internal

internal class DurationProvider(
    private val source: PushPayload.DurationInfo
) : DurationSource {

    override fun getDuration(): Long {
        return DurationValue.Factory.from(
            source
                .getRawValue()
        ).toLong()
    }
}
