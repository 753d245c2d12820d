/*
 * Holds sealed ciphertext with its parameter set, key-derivation parameters and 16-byte IV. It
 * converts these to and from a byte layout of parameter id, KDF id, IV and then ciphertext. Like
 * BlockSequence, parse accepts an instance, a byte array, a DataInputStream or another
 * InputStream, and equality and hashing cover all four fields by content.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class SealedData extends Envelope {
    private final ParameterSet params;
    private final KdfParams kdf;
    private final byte[] iv;
    private final byte[] ciphertext;

    public static SealedData parse(java.lang.Object obj) throws IOException {
        while (!(obj instanceof SealedData)) {
            if (obj instanceof DataInputStream) {
                DataInputStream dataInputStream = (DataInputStream) obj;
                // Unknown ids give null from fromId, and an unknown parameter id then fails when
                // blockSize is read.
                ParameterSet parameterSet = ParameterSet.fromId(dataInputStream.readInt());
                KdfParams kdfParams = KdfParams.fromId(dataInputStream.readInt());
                byte[] ivBytes = new byte[16];
                dataInputStream.readFully(ivBytes);
                // The ciphertext length is the parameter set's block size, which is 32 for every
                // set, so a full record is 4 + 4 + 16 + 32 = 56 bytes.
                byte[] cipherBytes = new byte[parameterSet.blockSize];
                dataInputStream.readFully(cipherBytes);
                // The constructor takes the ciphertext before the IV, the reverse of the order
                // they are read.
                return new SealedData(parameterSet, kdfParams, cipherBytes, ivBytes);
            } else if (obj instanceof byte[]) {
                DataInputStream stream = null;
                try {
                    stream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                    SealedData result = parse(stream);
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
        return (SealedData) obj;
    }

    public SealedData(ParameterSet params, KdfParams kdf, byte[] ciphertext, byte[] iv) {
        super(false);
        this.params = params;
        this.kdf = kdf;
        this.iv = ByteHasher.wrap(iv);
        this.ciphertext = ByteHasher.wrap(ciphertext);
    }

    @Override
    public final byte[] encode() throws IOException {
        // Writes the ids, then the IV, then the ciphertext, in the order parse reads them.
        return new ByteBuilder().withInt(this.params.id).withInt(this.kdf.id).withBytes(this.iv).withBytes(this.ciphertext).out.toByteArray();
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SealedData.class != obj.getClass()) {
            return false;
        }
        SealedData sealedData = (SealedData) obj;
        // params and kdf are not null-checked here, so both must be set.
        if (!this.params.equals(sealedData.params) || !this.kdf.equals(sealedData.kdf)) {
            return false;
        }
        if (!Arrays.equals(this.iv, sealedData.iv)) {
            return false;
        }
        return Arrays.equals(this.ciphertext, sealedData.ciphertext);
    }

    public final int hashCode() {
        // Combines the four fields with the 31 multiplier, hashing both arrays by content to stay
        // consistent with equals.
        return (((((this.params.hashCode() * 31) + this.kdf.hashCode()) * 31) + ByteHasher.hash(this.iv)) * 31) + ByteHasher.hash(this.ciphertext);
    }
}
