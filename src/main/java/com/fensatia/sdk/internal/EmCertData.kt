/*
 * Carries an EmCert's id and certificate chain; toString renders both, the chain through the
 * list's own toString.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.EmCert
import java.security.cert.Certificate

internal class EmCertData(
    override val emCertId: String,
    override val certificateChain: List<Certificate>
) : EmCert {
    override fun toString(): String = "EmCert{emCertId='$emCertId', certificateChain=$certificateChain}"
}
