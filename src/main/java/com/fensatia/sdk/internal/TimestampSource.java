/*
 * Supplies a long timestamp on demand; the shown code fixes no unit.
 */
package com.fensatia.sdk.internal;

public interface TimestampSource {
    long getTimestamp();
}
