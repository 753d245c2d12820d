/*
 * Validates OTP keys through CredentialChecks and records keys in a CredentialStore.
 */
package com.fensatia.sdk.internal

internal class ValueValidator(
    private val client: CredentialChecks,
    private val validator: CredentialStore
) : OtpCheck {

    override fun matches(key: String, value: String?): Boolean {
        // An empty key never matches; otherwise a null value is treated as empty, and the entry,
        // key and recent-key checks run in order until one passes.
        if (key.isNotEmpty()) {
            val app = CredentialRecord(key, CredentialType.OTP, value ?: "")

            var isValid = client.matchesEntry(app)
            if (!isValid) isValid = client.matchesKey(app.key())
            if (!isValid) isValid = client.matchesRecentKey(app.key())

            if (isValid) return true
        }
        return false
    }

    override fun record(key: String) {
        validator.record(key, CredentialType.OTP)
    }
}
