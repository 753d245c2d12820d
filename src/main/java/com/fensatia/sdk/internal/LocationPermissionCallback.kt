/*
 * Builds a DescribedValue from the given description and string on every create call, returning it
 * typed as Any.
 */
package com.fensatia.sdk.internal

class LocationPermissionCallback :
    DescribedValueFactory {
    override fun create(description: Description, string: String): Any {
        counterA = (counterB + 9) % 128
        return DescribedValue(description, string)
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
