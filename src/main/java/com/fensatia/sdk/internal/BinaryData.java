/*
 * Wraps a byte array as a Datum that writes itself to an Output under type code 26, with equality,
 * hashing and hex text all taken from the array contents. The static ADAPTER rebuilds a value from
 * an Input's bytes through of, which returns a LiteralData. Copy is a separate holder that keeps
 * its own copy of a byte array.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class BinaryData extends Datum implements Writable {
    static final TypeAdapter ADAPTER = new TypeAdapter(BinaryData.class, 26) {
        @Override
        public final Datum read(Input input) {
            return BinaryData.of(input.bytes);
        }
    };
    /**
     * Held by reference, not copied, so later changes to the caller's array change this datum's
     * hash, equality and encoding.
     */
    final byte[] bytes;

    public static BinaryData of(byte[] bytes) {
        return new LiteralData(bytes);
    }

    public BinaryData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int encodedSize(boolean flag) {
        return Output.sizeOf(flag, this.bytes.length);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    @Override
    public final boolean isCanonical() {
        return false;
    }

    @Override
    public final boolean sameAs(Datum datum) {
        // A null datum fails the instanceof test, and any BinaryData subclass with equal bytes
        // counts as the same.
        if (!(datum instanceof BinaryData)) {
            return false;
        }
        BinaryData binaryData = (BinaryData) datum;
        return Arrays.equals(this.bytes, binaryData.bytes);
    }

    @Override
    public java.lang.String toString() {
        return toHex();
    }

    @Override
    public final java.lang.String toHex() {
        return HexEncoder.toHex(this.bytes);
    }

    @Override
    public final void write(Output output, boolean flag) throws IOException {
        output.write(flag, 26, this.bytes);
    }

    public static final class Copy implements EncodedValue {

        public byte[] data;

        /**
         * Copies only the first count bytes into a new array, so later changes to the source array
         * do not reach data.
         */
        private Copy(byte[] array, int count) {
            data = new byte[count];
            System.arraycopy(array, 0, data, 0, count);
        }

        public Copy(byte[] payload) {
            this(payload, payload.length);
        }
    }
}
