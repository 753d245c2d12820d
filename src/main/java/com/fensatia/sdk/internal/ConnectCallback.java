/*
 * Wraps a raw byte array as a sequence element that is written under tag 12. Its size, hex form,
 * equality and hash all come from those bytes alone. fromBytes and FACTORY build instances as
 * BytesCallback, so decoding a tag-12 holder and constructing from bytes give the same kind of
 * object.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ConnectCallback extends Sequence implements Encodable {
    /**
     * The factory is registered for tag 12, the same tag write emits, so values read back come
     * through fromBytes.
     */
    static final CallbackFactory FACTORY = new CallbackFactory(ConnectCallback.class, 12) {
        @Override
        public final Sequence create(Holder holder) {
            return ConnectCallback.fromBytes(holder.bytes);
        }
    };
    /**
     * The constructor keeps the caller's array without copying it, so later changes to that array
     * change this value, its hash and its encoding.
     */
    final byte[] bytes;

    public ConnectCallback(byte[] bytes) {
        this.bytes = bytes;
    }

    public ConnectCallback(java.lang.String hex) {
        this(HexEncoder.fromHex(hex));
    }

    public static ConnectCallback fromBytes(byte[] bytes) {
        return new BytesCallback(bytes);
    }

    @Override
    public final int size(boolean withTag) {
        return DataWriter.size(withTag, this.bytes.length);
    }

    @Override
    public final java.lang.String toHex() {
        return HexEncoder.toHex(this.bytes);
    }

    @Override
    public final boolean equals(Sequence sequence) {
        // Equality compares array contents, not identity. Null or any non-ConnectCallback gives
        // false, because instanceof is false for both.
        boolean same = (sequence instanceof ConnectCallback) && Arrays.equals(this.bytes, ((ConnectCallback) sequence).bytes);
        return same;
    }

    @Override
    public final boolean isEmpty() {
        // Never empty, even when the array has zero length.
        return false;
    }

    @Override
    public final void write(DataWriter writer, boolean withTag) throws IOException {
        writer.write(withTag, 12, this.bytes);
    }

    @Override
    public java.lang.String toString() {
        return toHex();
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }
}
