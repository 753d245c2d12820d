package com.fensatia.sdk.internal

/**
 * Submits certificate pins and validates them against a given hash.
 */
internal class PinChecker(
    private val validator: Validator,
    private val sender: Sender
) : PinConfig {

    override fun submit(data: String) {
        sender.send(data, PinMode.CERT_PINS)
    }

    override fun isValid(data: String, hash: String?): Boolean {
        // Empty data is rejected without consulting the validator.
        if (data.isEmpty()) return false
        // A missing hash is passed on as an empty string rather than null.
        val request = ValidationRequest(data, PinMode.CERT_PINS, hash ?: "")
        return validator.validate(request)
    }
}
