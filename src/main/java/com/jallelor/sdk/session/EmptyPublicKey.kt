package com.jallelor.sdk.session

import com.jallelor.sdk.crypto.KeyMaterial

/**
 * Empty KeyMaterial implementation for UnsupportedSigner.
 */
class EmptyPublicKey : KeyMaterial {
    /**
     * A new empty array is returned on each read, so callers cannot share or alter one instance.
     */
    override val der: ByteArray get() = ByteArray(0)
    override val pem: String = ""
}
