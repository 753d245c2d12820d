/*
 * Pairs an int version with SealedData and converts the pair to and from bytes. encode writes the
 * version as an int followed by the bytes of data, and parse reads them back in that order. parse
 * accepts an existing envelope, a DataInputStream, a byte array or any other InputStream, and
 * narrows each to a DataInputStream before reading. Anything else is rejected with
 * IllegalArgumentException.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SealedEnvelope extends SerializableValue {
    public final int version;
    public final SealedData data;

    public SealedEnvelope(int version, SealedData data) {
        super(false);
        this.version = version;
        this.data = data;
    }

    @Override
    public final byte[] encode() throws IOException {
        return new ByteWriter()
                .writeInt(version)
                .writeBytes(data.toBytes())
                .out
                .toByteArray();
    }

    @Override
    public final int hashCode() {
        // Example: version 2 and a data hash of 10 give 2*31+10 = 72.
        return version * 31 + data.hashCode();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SealedEnvelope.class != obj.getClass()) {
            return false;
        }

        SealedEnvelope sealedEnvelope = (SealedEnvelope) obj;
        if (version != sealedEnvelope.version) {
            return false;
        }

        return data.equals(sealedEnvelope.data);
    }

    public static SealedEnvelope parse(java.lang.Object obj) throws IOException {
        if (obj instanceof SealedEnvelope) {
            return (SealedEnvelope) obj;
        }

        // Checked before the general InputStream case so that an already framed stream is read in
        // place; SealedData.parse continues from the same stream right after the version int.
        if (obj instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) obj;
            int i = dataInputStream.readInt();
            return new SealedEnvelope(i, SealedData.parse(obj));
        }

        // The stream wrapping the array is closed in finally even when parsing throws.
        if (obj instanceof byte[]) {
            DataInputStream dataInputStream = null;
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return parse(dataInputStream);
            } finally {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            }
        }

        // Any other stream is read to its end into a byte array, which is then parsed through the
        // byte-array branch.
        if (obj instanceof InputStream) {
            return parse(StreamUtils.readFully((InputStream) obj));
        }

        // Null also ends here, since instanceof is false for null.
        throw new IllegalArgumentException("cannot parse " + obj);
    }
}
