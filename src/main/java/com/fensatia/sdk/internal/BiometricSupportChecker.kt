/*
 * Reports whether strong biometric authentication is usable, returning false unless the biometric
 * permission is granted and the system biometric service exists.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

@TargetApi(Build.VERSION_CODES.R)
class BiometricSupportChecker(private val context: Context) : BiometricCapability {

    override fun isAvailable(): Boolean {
        if (Permissions.isGranted(context, Manifest.permission.USE_BIOMETRIC)) {
            val manager = context.getSystemService(BiometricManager::class.java)
                ?: return false
            // Any result other than success, such as no enrolled biometrics or no hardware, counts
            // as unavailable.
            return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_SUCCESS
        }

        return false
    }
}
