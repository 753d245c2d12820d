/*
 * Contract for saving, loading and removing byte arrays under a string storage id.
 */
package com.fensatia.sdk.internal;

public interface ByteStorage {

    void write(byte[] data, java.lang.String storageId);

    byte[] read(java.lang.String storageId);

    void delete(java.lang.String storageId);

}
