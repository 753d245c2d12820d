/*
 * Exception carrying only a message, with no cause attached.
 */
package com.fensatia.sdk.internal

class SetupException(message: String) : Exception(message)
