/*
 * Mutable holder whose public array carries TDataEntry values.
 */
package com.fensatia.sdk.internal;

public final class TDataCallback {
    public TDataEntry[] entries;
}
