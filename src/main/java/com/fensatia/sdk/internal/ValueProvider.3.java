package com.fensatia.sdk.internal;

/**
 * Supplies a value on demand.
 */
public interface ValueProvider {
   Object get();
}
