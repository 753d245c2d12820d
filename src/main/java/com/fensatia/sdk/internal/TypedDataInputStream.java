/*
 * Decodes a tagged binary format on top of DataInputStream. Each field starts with a one-byte type
 * tag that picks how the following big-endian bytes are read: scalars come back boxed, strings as
 * modified UTF-8, arrays as typed Java arrays and field groups as a Vector. readField does the
 * dispatch and readFields recurses into it for groups, wrapping each failure with the field's
 * 1-based position. The public readers each check one expected tag or read an untagged unsigned
 * short, and they prefix any failure with a caller-supplied label.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Implementing FieldTypes gives access to TYPE_NAMES, which the error path indexes by tag minus
 * one.
 */
public final class TypedDataInputStream extends DataInputStream implements FieldTypes {
    public TypedDataInputStream(InputStream in) {
        super(in);
    }

    // Reads one field prefixed by its type tag.
    private java.lang.Object readField() throws IOException {
        // Read unsigned, so the tag spans 0..255 and 255 can serve as the raw-bytes tag alongside
        // 1..13.
        int typeOrder = super.readUnsignedByte();
        try {
            byte[] bytes;
            int length;
            switch (typeOrder) {
                // Raw bytes are an unsigned-short length followed by that many bytes, so FF 00 02
                // 0A 0B yields a two-byte array; a length of 0 returns an empty array without
                // reading further.
                case 255:
                    length = super.readUnsignedShort();
                    bytes = new byte[length];
                    if (length > 0) super.readFully(bytes);
                    return bytes;
                case 1:
                    // Returns the shared Boolean constants instead of allocating new ones.
                    return super.readBoolean() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
                case 2:
                    return new java.lang.Byte(super.readByte());
                case 3:
                    return new java.lang.Character(super.readChar());
                case 4:
                    return new java.lang.Double(super.readDouble());
                case 5:
                    return new java.lang.Float(super.readFloat());
                case 6:
                    return new java.lang.Integer(super.readInt());
                case 7:
                    return new java.lang.Long(super.readLong());
                case 8:
                    return new java.lang.Short(super.readShort());
                case 9:
                    // Tags 9 and 10 keep unsigned values, 0..255 and 0..65535, in wrapper objects,
                    // while tags 2 and 8 give signed values.
                    return new UnsignedByte(super.readUnsignedByte());
                case 10:
                    return new UnsignedShort(super.readUnsignedShort());
                case 11:
                    // readUTF consumes its own two-byte prefix counting the encoded bytes that
                    // follow.
                    return super.readUTF();
                case 12:
                    // Groups recurse through readFields, so they nest to whatever depth the stream
                    // describes.
                    return readFields(new Vector());
                case 13:
                    // Array: element type tag, then length, then elements.
                    int arrayType = super.readUnsignedByte();
                    // Every array case reads its own unsigned-short length, capping arrays at
                    // 65535 elements; element tags 255 and 2 both yield a byte[] filled by one
                    // readFully call.
                    switch (arrayType) {
                        case 1:
                            length = super.readUnsignedShort();
                            boolean[] bools = new boolean[length];
                            // Elements carry no tag of their own; each is read with the element
                            // type's fixed-size reader.
                            for (int idx = 0; idx < length; idx++) {
                                bools[idx] = super.readBoolean();
                            }
                            return bools;
                        case 255:
                            length = super.readUnsignedShort();
                            byte[] arrBytes = new byte[length];
                            if (length > 0) super.readFully(arrBytes);
                            return arrBytes;
                        case 2:
                            length = super.readUnsignedShort();
                            byte[] arr2 = new byte[length];
                            if (length > 0) super.readFully(arr2);
                            return arr2;
                        case 3:
                            length = super.readUnsignedShort();
                            char[] chars = new char[length];
                            for (int idx = 0; idx < length; idx++) {
                                chars[idx] = super.readChar();
                            }
                            return chars;
                        case 4:
                            length = super.readUnsignedShort();
                            double[] doubles = new double[length];
                            for (int idx = 0; idx < length; idx++) {
                                doubles[idx] = super.readDouble();
                            }
                            return doubles;
                        case 5:
                            length = super.readUnsignedShort();
                            float[] floats = new float[length];
                            for (int idx = 0; idx < length; idx++) {
                                floats[idx] = super.readFloat();
                            }
                            return floats;
                        case 6:
                            length = super.readUnsignedShort();
                            int[] ints = new int[length];
                            for (int idx = 0; idx < length; idx++) {
                                ints[idx] = super.readInt();
                            }
                            return ints;
                        case 7:
                            length = super.readUnsignedShort();
                            long[] longs = new long[length];
                            for (int idx = 0; idx < length; idx++) {
                                longs[idx] = super.readLong();
                            }
                            return longs;
                        case 8:
                            length = super.readUnsignedShort();
                            short[] shorts = new short[length];
                            for (int idx = 0; idx < length; idx++) {
                                shorts[idx] = super.readShort();
                            }
                            return shorts;
                        case 9:
                            length = super.readUnsignedShort();
                            UnsignedByte[] conns = new UnsignedByte[length];
                            for (int idx = 0; idx < length; idx++) {
                                conns[idx] = new UnsignedByte(super.readUnsignedByte());
                            }
                            return conns;
                        case 10:
                            length = super.readUnsignedShort();
                            UnsignedShort[] uShorts = new UnsignedShort[length];
                            for (int idx = 0; idx < length; idx++) {
                                uShorts[idx] = new UnsignedShort(super.readUnsignedShort());
                            }
                            return uShorts;
                        case 11:
                            length = super.readUnsignedShort();
                            java.lang.String[] strArr = new java.lang.String[length];
                            for (int idx = 0; idx < length; idx++) {
                                strArr[idx] = super.readUTF();
                            }
                            return strArr;
                        case 12:
                            length = super.readUnsignedShort();
                            Vector[] vectors = new Vector[length];
                            for (int idx = 0; idx < length; idx++) {
                                // Each element is a complete group with its own count and tagged
                                // fields.
                                vectors[idx] = readFields(new Vector());
                            }
                            return vectors;
                        case 13:
                            // Arrays of arrays are rejected, so element tags stop at 12.
                            throw new IOException("Nested arrays not supported yet.");
                        default:
                            throw new IOException(new StringBuilder("Invalid field type, found type ").append(typeOrder).append(".").toString());
                    }
                default:
                    throw new IOException(new StringBuilder("Invalid field type, found type ").append(typeOrder).append(".").toString());
            }
        } catch (IOException e) {
            // Only tags 1..names.length have a name to report; tag 0 and any tag past the table
            // rethrow the original exception unchanged.
            if (typeOrder > 0) {
                java.lang.String[] names = FieldTypes.TYPE_NAMES;
                if (typeOrder <= names.length) {
                    // Wrapping happens at each nesting level, so an error inside a group gets the
                    // group's type name prepended to the inner message.
                    throw new IOException(new StringBuilder("Failed to read  ").append(names[typeOrder - 1]).append(" field. ").append(e.getMessage()).toString());
                }
            }
            throw e;
        }
    }

    private Vector readFields(Vector collection) throws IOException {
        // The count is an untagged unsigned short, so a group holds 0..65535 fields; a zero count
        // returns the collection as passed.
        int count = readUnsignedShortField("Could not read field count.");
        for (int idx = 0; idx < count; idx++) {
            try {
                // Fields are appended after any existing elements, which readVector relies on to
                // keep its header value first.
                collection.addElement(readField());
            } catch (IOException e) {
                // Positions are 1-based: a failure in the third field gives "Could not read field
                // 3. " followed by the inner message.
                throw new IOException(new StringBuilder("Could not read field ").append(idx + 1).append(". ").append(e.getMessage()).toString());
            }
        }
        return collection;
    }

    public final int readCount() throws IOException {
        // Untagged: the next two bytes are taken directly as a count in 0..65535.
        return super.readUnsignedShort();
    }

    public final int readInt(java.lang.String label) throws IOException {
        try {
            // Tag 6 must come first; any other tag fails with the label prepended, e.g. "header
            // Expected int." for the label "header".
            int type = super.readByte();
            if (type != 6) {
                throw new IOException("Expected int.");
            }
            return super.readInt();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final java.lang.String readUtf(java.lang.String label) throws IOException {
        try {
            int type = super.readByte();
            if (type != 11) {
                throw new IOException("Expected UTF8 String.");
            }
            return super.readUTF();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final int readUnsignedByte(java.lang.String label) throws IOException {
        try {
            int type = super.readByte();
            // Tag 9, then one byte returned as 0..255.
            if (type != 9) {
                throw new IOException("Expected unsigned byte.");
            }
            return super.readUnsignedByte();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final byte[] readByteArray(java.lang.String label) throws IOException {
        try {
            // Delegates so failures from the unlabeled form gain the label prefix.
            return readByteArray();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final byte[] readByteArray() throws IOException {
        // Expects the layout readField decodes for tag 13 with element tag 2: 0D 02, an
        // unsigned-short length, then the bytes; element tag 255, which readField also accepts, is
        // rejected here.
        int type = super.readByte();
        if (type != 13) {
            throw new IOException("Expected array.");
        }
        if (super.readByte() != 2) {
            throw new IOException("Expected bytes.");
        }
        int len = super.readUnsignedShort();
        byte[] data = new byte[len];
        if (len > 0) super.readFully(data);
        return data;
    }

    public final int readTaggedUnsignedShort(java.lang.String label) throws IOException {
        try {
            int type = super.readByte();
            // Tag 10, then two bytes returned as 0..65535.
            if (type != 10) {
                throw new IOException("Expected unsigned short.");
            }
            return super.readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final Vector readVector() throws IOException {
        Vector vec = new Vector();
        // The untagged leading value becomes element 0 and readFields appends the group after it,
        // so 00 07 00 01 06 00 00 00 2A yields [7, 42].
        vec.addElement(new java.lang.Integer(super.readUnsignedShort()));
        return readFields(vec);
    }

    public final int readUnsignedShortField(java.lang.String label) throws IOException {
        try {
            // Untagged, unlike readTaggedUnsignedShort; it differs from readCount only in adding
            // the label on failure.
            return readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }

    public final int readUnsignedShortValue(java.lang.String label) throws IOException {
        try {
            return super.readUnsignedShort();
        } catch (IOException e) {
            throw new IOException(new StringBuilder().append(label).append(" ").append(e.getMessage()).toString());
        }
    }
}
