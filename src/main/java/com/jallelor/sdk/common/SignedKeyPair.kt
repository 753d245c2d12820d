/*
 * Adapts a public key and a signing function into a CommonApi.KeyPair, and sign passes data
 * straight to that function.
 */
package com.jallelor.sdk.common

import com.jallelor.sdk.CommonApi
import com.jallelor.sdk.crypto.KeyMaterial

internal class SignedKeyPair(override val publicKey: KeyMaterial, private val signAction: (ByteArray) -> ByteArray) :
    CommonApi.KeyPair {
    override fun sign(data: ByteArray): ByteArray = signAction(data)
}
