package com.fensatia.sdk.internal

/**
 * Applies the hash validator, rejecting empty hashes before validation.
 */
internal class HashValidationFilter(
    private val validator: HashValidator
) : HashFilter {

    override fun accept(hash: HashInfo): Boolean {
        // An empty hash is rejected without consulting the validator.
        if (hash.hashValue.isEmpty()) {
            return false
        }
        return validator.validate(hash)
    }
}
