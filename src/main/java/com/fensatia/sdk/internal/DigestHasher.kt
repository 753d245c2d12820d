package com.fensatia.sdk.internal

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID

/**
 * Computes a digest over the UUIDs supplied by the source, taken in sorted order.
 */
internal class DigestHasher(
    private val uuidSource: UuidSource,
    private val messageDigest: MessageDigest
) : Digestible {

    override fun digest(): ByteArray {
        // Sorted by string form, then converted back, so the digest does not depend on input order.
        val sortedUuids = UuidCodec.toUuids(sortNames(uuidSource.uuids()))
        // Each UUID's bytes are appended in sorted order, so the same set of UUIDs always yields
        // the same digest.
        return messageDigest.digest(sortedUuids.toBytes())
    }

    private fun List<UUID>.toBytes(): ByteArray {
        val outputStream = ByteArrayOutputStream()
        for (uuid in this) {
            outputStream.write(UuidCodec.toBytes(uuid))
        }
        return outputStream.toByteArray()
    }

    /**
     * Sorting happens on string form, so ordering follows the text of each UUID.
     */
    private fun sortNames(names: List<UUID>): List<String> {
        val sortedNames = UuidCodec.toStrings(names)
        sortedNames.sort()
        return sortedNames
    }

    internal class Text : Hasher {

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
}
