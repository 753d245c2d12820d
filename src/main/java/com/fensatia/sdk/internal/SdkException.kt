/*
 * An internal Exception subclass whose only content is the message passed to its constructor.
 */
package com.fensatia.sdk.internal

internal class SdkException(s: String) : Exception(s)
