package com.fensatia.sdk.attestation;

/**
 * Represents data that the AttestationService must process.
 */
public class AttestationRequest {

    /**
     * The array is kept as passed in and returned as is by the getter, so later changes by the
     * caller show through.
     */
    private final byte[] bytes;
    private final String descriptor;

    /**
     * @param bytes      the bytes to be attested
     * @param descriptor the descriptor to describe the attestation
     *                       request to the user
     */
    public AttestationRequest(byte[] bytes, String descriptor) {
        this.bytes = bytes;
        this.descriptor = descriptor;
    }

    /**
     * Returns the same array instance that was passed to the constructor.
     */
    public byte[] getByteRepresentation() {
        return bytes;
    }

    public String getDescriptor() {
        return descriptor;
    }
}
