/*
 * Reports whether fingerprint authentication can be used on API 23 and later, by combining a
 * permission check with FingerprintManager and KeyguardManager state.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager

@TargetApi(23)
internal class FingerprintAvailability(private val context: Context) : FingerprintSupport {
    /**
     * The lint suppression relies on the permission being checked first: && short-circuits, so
     * neither manager is queried without it.
     */
    @SuppressLint("MissingPermission")
    override fun isSupported(): Boolean =
        context.hasPermission(Manifest.permission.USE_FINGERPRINT) &&
            (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
                .let { keyguard ->
                    val fingerprintManager = context.getSystemService(FingerprintManager::class.java)
                    // Either service can be null, since the keyguard uses a safe cast; the null
                    // checks come first so later calls run on non-null values, giving true only
                    // with hardware, an enrolled fingerprint and a secure lock.
                    fingerprintManager != null && keyguard != null &&
                        fingerprintManager.isHardwareDetected &&
                        fingerprintManager.hasEnrolledFingerprints() &&
                        keyguard.isDeviceSecure
                }
}
