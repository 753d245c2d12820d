/*
 * Builds an offline authentication response: it reads the cache from the store, configures an OTP
 * generator from the cache's settings, and generates a response for the auth's selected button.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth

internal class AnimationProvider(private val store: OfflineAuthStore, private val provider: OtpGeneratorFactory) {

    @Throws(OfflineAuthException::class)
    fun createAnimation(auth: Auth): OfflineAuth.Response {
        val cache = store.cache() ?: throw OfflineAuthException("Offline Auth cache not initialised")

        val policyProvider = OtpGeneratorFactory.create(OtpConfig(cache.settings()))
        return policyProvider.generate(cache, auth.getSelectedButton())
    }
}
