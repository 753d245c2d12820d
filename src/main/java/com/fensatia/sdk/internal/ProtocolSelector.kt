/*
 * Picks the version-two protocol when the given version matches the 2.0 marker, and the fallback
 * protocol otherwise.
 */
package com.fensatia.sdk.internal

internal object ProtocolSelector {

    private val versionMarker = OtpListener("2.0")

    fun select(version: OtpListener): Protocol {
        return if (version.matches(versionMarker)) {
            VersionTwoProtocol()
        } else {
            FallbackProtocol()
        }
    }
}
