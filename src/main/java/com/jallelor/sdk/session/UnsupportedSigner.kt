/*
 * Fills the Signer and PublicKeyProvider roles for the UNSUPPORTED key security level. Signing
 * returns no bytes, and the public key is an EmptyPublicKey whose DER and PEM forms are both
 * empty.
 */
package com.jallelor.sdk.session

import android.content.Context
import com.jallelor.sdk.core.PublicKeyProvider
import com.jallelor.sdk.core.Signer
import com.jallelor.sdk.crypto.KeySecurityLevel
import com.jallelor.sdk.crypto.KeyMaterial
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Signer for an unsupported key security level.
 * Provides an empty signature and an empty public key.
 */
class UnsupportedSigner(
    context: Context,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), Signer, PublicKeyProvider {
    
    override val keyType: KeySecurityLevel = KeySecurityLevel.UNSUPPORTED
    /**
     * The key is created once per signer, so every read of publicKey returns the same instance.
     */
    override val publicKey: KeyMaterial = EmptyPublicKey()
    
    /**
     * The data is ignored: any input, empty or not, gives a new array of length zero.
     */
    override fun sign(data: ByteArray): ByteArray {
        return ByteArray(0)
    }
}
