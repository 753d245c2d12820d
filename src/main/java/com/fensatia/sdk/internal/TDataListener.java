/*
 * Provides a set of names and turns PIN bytes into other bytes.
 */
package com.fensatia.sdk.internal;

public interface TDataListener {
    java.lang.String[] getNames();

    byte[] processPin(byte[] pin) throws Exception;
}
