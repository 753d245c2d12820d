/*
 * Exception type for SDK failures carrying only a message, no cause.
 */
package com.fensatia.sdk.internal

internal class SdkRuntimeException(message: String) : RuntimeException(message)
