/*
 * A byte-array data element that is serialized as an unsigned 16-bit length followed by the bytes.
 * Equality and hashing are based on content.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EncodedBytes extends DataElement {

    /**
     * Starts as an empty array, not null, so a default instance reports not present and encodes as
     * two zero bytes.
     */
    protected byte[] bytes = new byte[0];

    @Override
    public boolean isPresent() {
        return this.bytes != null && this.bytes.length > 0;
    }

    @Override
    public void encodeTo(final DataOutputStream dos) throws IOException {
        byte[] bytes = this.getBytes();
        // writeShort stores the low 16 bits of the length, matching readUnsignedShort in
        // decodeFrom, which reads 0 to 65535.
        dos.writeShort(bytes.length);
        dos.write(bytes);
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // EncodedBytes even when the bytes are equal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final EncodedBytes other = (EncodedBytes)obj;
        return ByteUtils.areEqual(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        int hc = 0;
        for (int i = 0; i < bytes.length; ++i) {
            // Each byte is shifted left by 0 to 3 bits depending on its position. For example, {1,
            // 1, 1} gives 1 + 2 + 4 = 7, and adding 581 gives 588.
            hc += bytes[i] << i % 4;
        }
        return hc + 581;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public EncodedBytes() {
    }

    public EncodedBytes(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void decodeFrom(final DataInputStream dis) throws IOException {
        // Replaces the bytes with a new array of exactly the announced length. readFully throws
        // EOFException if the stream ends early.
        final byte[] b = new byte[dis.readUnsignedShort()];
        dis.readFully(b);
        this.bytes = b;
    }

    @Override
    public java.lang.String toString() {
        return "KeyDERX509Certificate{certificate=" + Hex.toHex(bytes) + '}';
    }
}
