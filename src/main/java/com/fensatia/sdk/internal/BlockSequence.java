/*
 * Parses, encodes and compares a sequence of fixed-size byte blocks that is preceded by a version
 * int, a Header and a ParameterSet id. parse accepts an existing instance, a byte array, a
 * DataInputStream or another InputStream, and turns arrays and plain streams into streams until it
 * can read the fields. encode writes version, header, parameter id and blocks in the order parse
 * reads them. equals and hashCode cover all four fields and compare the blocks by content.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class BlockSequence implements Packable {
    /**
     * Each pass returns, throws, or replaces obj with the result of StreamUtils.wrap and tests it
     * again.
     */
    public static BlockSequence parse(java.lang.Object obj) throws IOException {
        while (!(obj instanceof BlockSequence)) {
            if (obj instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) obj;
                int readInt = dataInputStream.readInt();
                // Header.parse reads from the same stream, so it must consume exactly the header
                // bytes before the parameter id is read.
                Header header = Header.parse(obj);
                // fromId returns null for an id it does not know, and the next line then fails
                // with a NullPointerException.
                ParameterSet parameterSet = ParameterSet.fromId(dataInputStream.readInt());
                // The block count and size come from the parameter set; for example SMALL gives 10
                // blocks of 32 bytes, so 320 bytes are read.
                byte[][] blocks = new byte[parameterSet.blockCount][];
                for (int i = 0; i < parameterSet.blockCount; i++) {
                    byte[] block = new byte[parameterSet.blockSize];
                    blocks[i] = block;
                    // readFully throws EOFException if the stream ends before the block is full.
                    dataInputStream.readFully(block);
                }
                return new BlockSequence(readInt, header, parameterSet, blocks);
            } else if (obj instanceof byte[]) {
                DataInputStream stream = null;
                try {
                    // The array is wrapped so that the DataInputStream branch can parse it, and
                    // the stream is closed whether parsing succeeds or throws.
                    stream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                    BlockSequence result = parse(stream);
                    stream.close();
                    return result;
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.close();
                    }
                    throw th;
                }
            } else if (obj instanceof InputStream) {
                obj = StreamUtils.wrap((InputStream) obj);
            } else {
                throw new IllegalArgumentException("cannot parse " + obj);
            }
        }
        return (BlockSequence) obj;
    }

    private BlockSequence(int version, Header header, ParameterSet params, byte[][] blocks) {
        this.version = version;
        this.header = header;
        this.params = params;
        this.blocks = blocks;
    }

    @Override
    public final byte[] encode() throws IOException {
        return new ByteBuilder().withInt(this.version).withBytes(this.header.encode()).withInt(this.params.id).withBlocks(this.blocks).out.toByteArray();
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BlockSequence.class != obj.getClass()) {
            return false;
        }
        BlockSequence blockSequence = (BlockSequence) obj;
        if (this.version != blockSequence.version) {
            return false;
        }
        Header header = this.header;
        if (header != null) {
            if (!header.equals(blockSequence.header)) {
                return false;
            }
        } else if (blockSequence.header != null) {
            return false;
        }
        ParameterSet parameterSet = this.params;
        if (parameterSet != null) {
            if (!parameterSet.equals(blockSequence.params)) {
                return false;
            }
        } else if (blockSequence.params != null) {
            return false;
        }
        // deepEquals compares the block contents, not the identity of the arrays.
        return Arrays.deepEquals(this.blocks, blockSequence.blocks);
    }

    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, and a null header or params adds 0,
        // which keeps it consistent with equals.
        int i = this.version * 31;
        Header header = this.header;
        int hashCode = (i + (header != null ? header.hashCode() : 0)) * 31;
        ParameterSet parameterSet = this.params;
        return ((hashCode + (parameterSet != null ? parameterSet.hashCode() : 0)) * 31) + Arrays.deepHashCode(this.blocks);
    }

    private final int version;
    private final Header header;
    private final ParameterSet params;
    private final byte[][] blocks;
}
