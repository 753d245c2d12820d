/*
 * Transforms bytes by handing them and the algorithm to the key's process; the key must be
 * non-null when transform is called.
 */
package com.fensatia.sdk.internal

internal class KeyedByteTransform(
    private val key: KeyReference?,
    private val algorithm: KeyAlgorithm
): ByteTransformer() {

    @Throws(Exception::class)
    override fun transform(bs: ByteArray?): ByteArray =
        key!!.process(
            algorithm,
            bs
        )
}
