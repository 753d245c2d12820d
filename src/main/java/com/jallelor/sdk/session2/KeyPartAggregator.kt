/*
 * Records a SHA-256 digest of each payload it is given. For encrypted payloads it encrypts using a
 * key derived from the token and all digests collected so far, so each result depends on the order
 * of earlier calls.
 */
package com.jallelor.sdk.session2

import com.jallelor.sdk.core.CipherUtil
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.util.CipherKeyBuilder
import com.jallelor.sdk.socket.CryptoException
import com.jallelor.sdk.utils.CryptoUtil
import java.nio.charset.StandardCharsets

internal class KeyPartAggregator {

    var sequenceNumber: Long = 0L
    private val keyParts = mutableListOf<ByteArray>()

    @Throws(CryptoException::class, JalleLorException::class)
    fun encryptPayload(data: ByteArray, isEncrypted: Boolean, token: String): ByteArray {
        // The digest is added before the branch, so unencrypted payloads still feed into later
        // keys.
        keyParts.add(data.sha256Digest())
        return if (isEncrypted) {
            // Derive the cipher key from the token and every key part collected so far
            val cipherKeyParts = CipherKeyBuilder.buildCipherKey(token.toByteArray(StandardCharsets.UTF_8), keyParts)
            CipherUtil.encryptData(data, cipherKeyParts.sha256Digest(), token)
        } else {
            data
        }
    }

    @Throws(CryptoException::class)
    private fun ByteArray.sha256Digest(): ByteArray {
        return try {
            CryptoUtil.sha256Hash(this)
        } catch (e: Exception) {
            throw CryptoException(e)
        }
    }
}
