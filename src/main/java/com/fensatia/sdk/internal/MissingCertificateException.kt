/*
 * Unchecked exception that SignatureBuilder throws when certManager.setX() yields no certificate.
 */
package com.fensatia.sdk.internal

import kotlin.String

class MissingCertificateException(message: String) : RuntimeException(message)
