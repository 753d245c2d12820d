/*
 * Checked exception that carries no fields or message, so it signals only by its type.
 */
package com.fensatia.sdk.internal;

public final class ScrollBarException extends Exception {
}
