package com.fensatia.sdk.internal

internal class SolidColorValidator(private val validator: CredentialStore) : CredentialRule {

    // Accepted when nothing is stored for the key and type, or the stored value differs.
    override fun accepts(entry: CredentialEntry): Boolean {
        val expected = validator.find(entry.key(), entry.type())
        // Matches only on same key and type, so a repeated value is rejected.
        return expected == null || expected.value() != entry.value()
    }
}
