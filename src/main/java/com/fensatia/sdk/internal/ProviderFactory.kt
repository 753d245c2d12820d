/*
 * Chooses an attestation provider from the Android API level and the device manufacturer.
 */
package com.fensatia.sdk.internal

import android.content.Context
import android.os.Build
import java.util.Locale

internal object ProviderFactory {

    private val knownManufacturers = listOf("samsung")

    private fun isModernAndroid(): Boolean {
        return Build.VERSION.SDK_INT >= 30
    }

    private fun isAndroid10(): Boolean {
        return Build.VERSION.SDK_INT == 29
    }

    private fun isKnownVendor(): Boolean {
        // The value is lowercased and trimmed so it matches the list entry regardless of case or
        // stray spaces.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault()).trim()
        return isAndroid10().and(knownManufacturers.contains(manufacturer))
    }

    @JvmStatic
    fun create(context: Context): AttestationProvider {
        // API 30 and up gets the modern provider. API 29 gets the legacy provider for a listed
        // manufacturer and the attestation service otherwise. Anything below 29 gets the legacy
        // provider.
        return when {
            isModernAndroid() -> ModernAttestationProvider(context)
            isAndroid10() -> {
                if (isKnownVendor()) {
                    LegacyAttestationProvider(context)
                } else {
                    AttestationService(context)
                }
            }

            else -> LegacyAttestationProvider(context)
        }
    }

}
