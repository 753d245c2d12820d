/*
 * Represents a record made of a format, a header and a body, and converts it to and from bytes.
 * parse accepts a record, raw bytes, a DataInputStream or another InputStream, reducing each case
 * to a stream read. toByteArray writes the format id, header and body in the same order that parse
 * reads them. equals and hashCode compare the format and both arrays by content.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class PackedRecord implements Packable {
    private final byte[] body;
    private final PackedFormat format;
    private final byte[] header;

    private PackedRecord(PackedFormat packedFormat, byte[] bArr, byte[] bArr2) {
        this.format = packedFormat;
        this.header = bArr;
        this.body = bArr2;
    }

    public static PackedRecord parse(java.lang.Object obj) throws IOException {
        // The loop lets a wrapped InputStream be examined again on the next pass, and a
        // PackedRecord is returned unchanged.
        while (!(obj instanceof PackedRecord)) {
            // DataInputStream is tested before the general InputStream case because it is also an
            // InputStream.
            if (obj instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) obj;
                // The format id fixes the sizes: the header has headerSize bytes and the body has
                // multiplier times as many. With headerSize 32 and multiplier 2, it reads 32 bytes
                // and then 64; a short stream makes readFully throw EOFException.
                PackedFormat fromId = PackedFormat.fromId(dataInputStream.readInt());
                byte[] bArr = new byte[fromId.headerSize];
                dataInputStream.readFully(bArr);
                byte[] bArr2 = new byte[fromId.multiplier * fromId.headerSize];
                dataInputStream.readFully(bArr2);
                return new PackedRecord(fromId, bArr, bArr2);
            } else if (obj instanceof byte[]) {
                DataInputStream dataInputStream2 = null;
                try {
                    dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                    // Recurses on a stream over the array and closes that stream in finally,
                    // whether or not parsing throws.
                    return parse(dataInputStream2);
                } finally {
                    if (dataInputStream2 != null) {
                        dataInputStream2.close();
                    }
                }
            } else if (!(obj instanceof InputStream)) {
                // Any other type, including null, is rejected with its string value in the
                // message.
                throw new IllegalArgumentException("cannot parse ".concat(java.lang.String.valueOf(obj)));
            } else {
                obj = StreamUtils.wrap((InputStream) obj);
            }
        }
        return (PackedRecord) obj;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PackedRecord.class != obj.getClass()) {
            return false;
        }
        PackedRecord packedRecord = (PackedRecord) obj;
        PackedFormat packedFormat = this.format;
        if (packedFormat != null) {
            if (!packedFormat.equals(packedRecord.format)) {
                return false;
            }
        } else if (packedRecord.format != null) {
            return false;
        }
        if (Arrays.equals(this.header, packedRecord.header)) {
            return Arrays.equals(this.body, packedRecord.body);
        }
        return false;
    }

    @Override // com.fensatia.sdk.internal.Packable
    public final byte[] toByteArray() throws IOException {
        return new DataWriter().writeInt(this.format.id).writeBytes(this.header).writeBytes(this.body).buffer.toByteArray();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        PackedFormat packedFormat = this.format;
        // Combines the same three parts that equals compares, using the multiplier 31; a null
        // format counts as 0.
        return ((((packedFormat != null ? packedFormat.hashCode() : 0) * 31) + Arrays.hashCode(this.header)) * 31) + Arrays.hashCode(this.body);
    }
}
