/*
 * Defines the two authentication categories and parses their lowercase string forms.
 */
package com.fensatia.sdk

enum class AuthCategory(private val value: String) {
    STANDARD("standard"),
    DEFERRABLE("deferrable");

    companion object {
        @JvmStatic
        fun fromString(s: String? = STANDARD.value): AuthCategory {
            // Null or unknown strings fall back to STANDARD.
            return AuthCategory.values().firstOrNull { s == it.value } ?: STANDARD
        }
    }
}
