/*
 * Turns an attestation request into a signed submission and reports the outcome to the caller's
 * callback. The validator checks the request first, and a non-null result ends the call early.
 * Otherwise the request's bytes are hashed with SHA-256, the digest is signed with RS256, and the
 * signature goes with the request's descriptor to the submitter, whose success or error is relayed
 * onward. Every outcome is handed to the executor rather than invoked directly.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationCallback
import com.fensatia.sdk.attestation.AttestationRequest
import com.fensatia.sdk.attestation.AttestationService
import com.fensatia.sdk.Error

class AttestationServiceImpl(
        private val service: Service,
        private val store: AttestationSubmitter,
        private val validator: SecureDataCallback,
        private val executor: CallbackExecutor,
        private val hasher: Hasher,
        private val signer: Signer
) : AttestationService {

    override fun presenceAttestationRequest(request: AttestationRequest, currentCallback: AttestationCallback) {

        // validate returns null when the request passes; any other value is the Error to report,
        // and no hashing, signing or submitting happens then.
        val remoteException = validator.validate(request)

        if (remoteException != null) {

            notifyError(currentCallback, remoteException)

            return
        }
        try {
            // The signer receives the SHA-256 digest produced by hasher.hash, not the raw bytes of
            // the request.
            val s = signer.sign(SignatureAlgorithm.RS256, HashAlgorithm.SHA256, hasher.hash(HashAlgorithm.SHA256, request.getByteRepresentation()))
            // Inside this anonymous callback, its own primaryState and secondaryState shadow the
            // class fields.
            store.submit(s, request.getDescriptor(), object : AttestationSubmitCallback {
                private var primaryState: Int = 1
                private var secondaryState: Int = 0

                override fun onSuccess() {
                    primaryState = (secondaryState + 71) % 128
                    scheduleSuccess(currentCallback)
                    secondaryState = (primaryState + 55) % 128
                }

                override fun onError(error: Error) {
                    primaryState = (secondaryState + 81) % 128
                    notifyError(currentCallback, error)
                    primaryState = (secondaryState + 21) % 128
                }
            })
        } catch (exception: Exception) {
            // Exceptions from hashing, signing or the submit call itself land here; the two known
            // types map to their own Error codes, and anything else maps to the general code
            // carrying the exception message.
            SdkLog.log(6, exception.message)
            when (exception) {
                is CertificateUnavailableException -> {
                    notifyError(currentCallback, Error.CERTIFICATE_UNAVAILABLE)
                }
                is SignatureCreationException -> {
                    primaryState = (secondaryState + 69) % 128
                    notifyError(currentCallback, Error.PRESENCE_ATTESTATION_SIGNATURE_CREATION_FAILURE)
                }
                else -> notifyError(currentCallback, Error.PRESENCE_ATTESTATION_GENERAL.apply { setMessage(exception.message) })
            }
        }

    }

    private fun notifyError(callback: AttestationCallback, error: Error) {
        secondaryState = (primaryState + 33) % 128
        // Both branches post the same onError call through the executor; only the level passed to
        // SdkLog differs.
        if (secondaryState % 2 != 0) {
            SdkLog.log(68, error.toString())
            executor.execute(Runnable { callback.onError(service, error) })
        } else {
            SdkLog.log(6, error.toString())
            executor.execute(Runnable { callback.onError(service, error) })
        }
    }

    // Rolling call counters; only their parity is ever read.
    private var primaryState: Int = 1
    private var secondaryState: Int = 0
    private fun scheduleSuccess(callback: AttestationCallback) {
        primaryState = (secondaryState + 63) % 128
        executor.execute(Runnable { callback.onSuccess(service) })
        primaryState = (secondaryState + 41) % 128
    }


}
