package com.fensatia.sdk.internal

/**
 * JOSE protected header carrying the algorithm and key id, encoded with
 * [Base64Encoder].
 */
internal class JwsHeader(
    private val keyInfo: AlgorithmInfo,
    private val keyRef: KeyRef,
) : Encodable {

    private fun algValue(): String = keyInfo.getAlgorithm()
    private fun kidValue(): String = keyRef.kid

    private fun headerJson(): String {
        return "{\"alg\":\"${algValue()}\",\"kid\":\"${kidValue()}\"}"
    }

    override fun encode(): String {
        // The second argument is passed through to Base64Encoder as-is.
        return Base64Encoder.encode(headerJson().toByteArray(Charsets.UTF_8), 11)
    }

    companion object
}
