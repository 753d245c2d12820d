/*
 * Wraps a byte array as a value that can be compared, hashed and written to or read back from a
 * data stream. The stream form is one length byte followed by the raw bytes. readFrom replaces the
 * held array, so an instance can start empty and then be filled from a stream.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Alias implements Streamable {
    protected byte[] bytes;

    public Alias() {
        this.bytes = new byte[0];
    }

    public final boolean hasValue() {
        byte[] value = this.bytes;
        return value != null && value.length > 0;
    }

    @Override // com.fensatia.sdk.internal.Streamable
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        byte[] value = this.bytes;
        // writeByte keeps only the low 8 bits of the length, and readFrom reads it back as 0 to
        // 255, so only arrays of up to 255 bytes round-trip.
        dataOutputStream.writeByte(value.length);
        dataOutputStream.write(value);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!ByteUtils.equal(this.bytes, ((Alias) obj).bytes)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = 0;
        byte[] value = this.bytes;
        for (int i2 = 0; i2 < value.length; i2++) {
            // Bytes are signed and are shifted by 0 to 3 bits in turn; for {1, 2} the sum is 1 + 4
            // = 5, so the result is 334.
            i += value[i2] << (i2 % 4);
        }
        return 329 + i;
    }

    @Override // com.fensatia.sdk.internal.Streamable
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        byte[] value = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(value);
        this.bytes = value;
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        return new StringBuilder("Alias{alias=").append(new java.lang.String(this.bytes)).append('}').toString();
    }

    public Alias(byte[] value) {
        // The caller's array is stored as is, so later changes to it show through this alias.
        this.bytes = value;
    }

    public Alias(java.lang.String text) {
        this.bytes = new byte[0];
        // Uses the platform default charset, as toString does when decoding.
        this.bytes = text.getBytes();
    }
}
