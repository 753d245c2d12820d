/*
 * Two-way byte transformation in which encode and decode each map one byte array to another and
 * may throw.
 */
package com.fensatia.sdk.internal;

public interface ByteCodec {
    byte[] encode(byte[] data) throws Exception;

    byte[] decode(byte[] data) throws Exception;
}
