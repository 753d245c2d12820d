/*
 * Unchecked exception with only the default constructor and no state.
 */
package com.fensatia.sdk.internal;

public final class TintModeException extends RuntimeException {
}
