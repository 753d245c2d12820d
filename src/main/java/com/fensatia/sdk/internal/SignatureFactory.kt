/*
 * Signs an object by joining its value and a counter into a message and signing that with the
 * given key and algorithm.
 */
package com.fensatia.sdk.internal

internal class SignatureFactory : AuthListener {
    override fun create(
        algorithm: SignatureAlgorithm,
        key: SignatureKey,
        signable: SignableObject,
        counter: Counter
    ): SignedMessage {
        val message = messageOf(signable, counter)
        val sig = sign(key, algorithm, message)
        return SignedMessageImpl(algorithm, signable, counter, sig)
    }

    /**
     * E.g. value "abc" with counter 7 gives "abc.7".
     */
    private fun messageOf(signable: SignableObject, counter: Counter) =
        "${signable.value}.${counter.value}"

    private fun sign(
        key: SignatureKey,
        algorithm: SignatureAlgorithm,
        message: String
    ): ByteArray =
        when (algorithm) {
            SignatureAlgorithm.RS256 -> {
                val sig = SigningParams()

                try {
                    key.sign(sig, message.toByteArray())
                } catch (e: Exception) {
                    // Any signing failure is rethrown as a SignatureException, with an empty
                    // message if the cause has none.
                    throw SignatureException(e.message ?: "")
                }
            }
        }
}
