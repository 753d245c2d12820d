package com.fensatia.sdk.internal

import java.security.MessageDigest

internal class DigestHasher : Hasher {

    /**
     * Returns the digest encoded as text; getInstance throws if the algorithm name is unsupported.
     */
    override fun hash(algorithm: HashAlgorithm, data: ByteArray): String {
        return ByteEncoding.encode(
            MessageDigest.getInstance(algorithm.algorithmName())
                .digest(data)
        )
    }
}
