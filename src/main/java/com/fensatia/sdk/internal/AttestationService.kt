/*
 * Reports biometric availability by combining the USE_BIOMETRIC permission check with the system
 * BiometricManager's verdict.
 */
package com.fensatia.sdk.internal

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

/**
 * Checks whether biometric authentication can be used on this device.
 */
@TargetApi(Build.VERSION_CODES.Q)
internal class AttestationService(private val context: Context) : BiometricCheck {
    override fun isAvailable(): Boolean {
        val hasPermission = Permissions.isGranted(context, Manifest.permission.USE_BIOMETRIC)

        // A missing BiometricManager counts as unavailable. Only BIOMETRIC_SUCCESS counts as
        // available, and every other result code yields false.
        return hasPermission && context.getSystemService(BiometricManager::class.java)?.let {
            it.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        } ?: false
    }
}
