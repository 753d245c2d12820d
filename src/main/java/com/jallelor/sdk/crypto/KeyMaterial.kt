package com.jallelor.sdk.crypto

/**
 * Key material that can be exported in two encodings.
 *
 * @property pem The key material as a PEM-encoded string.
 * @property der The key material as a DER-encoded byte array.
 */
interface KeyMaterial {
    val pem: String
            /**
             * A bare getter has no body; each implementation decides how the value is produced.
             */
            get
    val der: ByteArray
            get
}
