package com.fensatia.sdk.attestation;

/**
 * This interface is the contract for the service that generates Attestations.
 */
public interface AttestationService {
    /**
     * Performs an Attestation based on the bytes provided.
     *
     * @param attestationRequest An {@link AttestationRequest} which contains the bytes and a descriptor.
     * @param callback           The callback to be notified about the result of the attestation.
     */
    void presenceAttestationRequest(AttestationRequest attestationRequest, AttestationCallback callback);
}
