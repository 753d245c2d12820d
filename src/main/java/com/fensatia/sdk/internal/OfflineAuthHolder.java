/*
 * Mutable holder with a single public long timestamp field.
 */
package com.fensatia.sdk.internal;

public final class OfflineAuthHolder {
    public long timestamp;

}
