package com.fensatia.sdk.internal;

/**
 * Holds a sealed box both as one combined array and as its nonce, ciphertext and tag parts.
 */
public final class SealedBox {
    public final byte[] combined;
    public final byte[] nonce;
    public final byte[] ciphertext;
    public final byte[] tag;

    /**
     * Creates a new {@code SealedBox}
     *
     * @param nonce the nonce used for sealing/opening boxes
     * @param ciphertext the ciphertext of this sealed box
     * @param tag the tag of this sealed box
     */
    public SealedBox(byte[] nonce, byte[] ciphertext, byte[] tag) {
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.tag = tag;
        // The combined form is nonce then ciphertext then tag, the same layout the byte-array
        // constructor expects.
        this.combined = ByteArrays.concat(nonce, ciphertext, tag);
    }

    /**
     * Creates a new {@code SealedBox}
     *
     * @param raw The sealed box as a byte array. Must be a combined sealed box with the nonce, ciphertext and tag not separated.
     */
    public SealedBox(byte[] raw) throws MalformedDataException {

        try {
            // The input array is stored as given; the parts are taken from it by slicing.
            this.combined = raw;
            this.nonce = ByteArrays.slice(raw, 0, 12);
            // Ciphertext length is the total length minus 28, the 12 nonce bytes plus the 16 tag
            // bytes.
            this.ciphertext = ByteArrays.slice(raw, 12, raw.length - 28);
            this.tag = ByteArrays.slice(raw, raw.length - 16, 16);
        } catch (IndexOutOfBoundsException | ArrayStoreException | NullPointerException e) {
            throw new MalformedDataException() ;
        }
    }
}
