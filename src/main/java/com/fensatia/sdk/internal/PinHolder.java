/*
 * A mutable holder for one pin string, exposed as a public field with no checks.
 */
package com.fensatia.sdk.internal;

public final class PinHolder {
    public String pin;
}
