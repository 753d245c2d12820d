/*
 * Mutable box for one int, which several holders can share and update.
 */
package com.fensatia.sdk.internal;

public final class IntHolder {
    public int value;
}
