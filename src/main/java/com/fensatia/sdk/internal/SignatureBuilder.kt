/*
 * Produces a three-part, dot-joined string. setY fetches a certificate from certManager and
 * resolves a key through pinChecker. It then gets a getCheckedItemCount from policy for version
 * "1.0" and asks authListener for a getMaxSize built from all earlier values. buildKey joins the
 * parts. The order matters because sizeFor consumes the outputs of resolveKey and countFor. The
 * companion counters are shared by every instance.
 */
package com.fensatia.sdk.internal

import kotlin.String

internal class SignatureBuilder(private val certManager: setScrollCaptureCallback, private val pinChecker: isPinRequired, private val policy: getFingerprintPolicy, private val authListener: AuthListener) : signup {
    override fun setY(description: setContentDescription, focusable: setFocusable, s: String): String {
        val i = nextState + 123
        state = i % 128
        if (i % 2 != 0) {
            // A null certificate fails fast with MissingCertificateException before any
            // collaborator is called.
            if (certManager.setX() == null) {
                throw MissingCertificateException("emCertManager.certificate == null")
            }
            // setX() is called again here, so the non-null assertion relies on it returning the
            // same value as the check above.
            val certificate = certManager.setX()!!
            val keyDescription = resolveKey(description, certificate)
            val count = countFor(focusable, s)
            val key = buildKey(keyDescription, count, sizeFor(description, certificate, keyDescription, count))
            nextState = (state + 71) % 128
            return key
        }
        certManager.setX()
        throw NullPointerException()
    }

    private fun resolveKey(description: setContentDescription, string: com.fensatia.sdk.internal.String): Object {
        val i = nextState + 7
        state = i % 128
        val x: Object
        if (i % 2 == 0) {
            x = pinChecker.setX(description, string)
            24 / 0
        } else {
            x = pinChecker.setX(description, string)
        }
        val next = nextState + 115
        state = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return x
    }

    private fun countFor(focusable: setFocusable, s: String): getCheckedItemCount {
        val i = nextState + 97
        state = i % 128
        if (i % 2 == 0) {
            val y = policy.setY("1.0", focusable, s)
            16 / 0
            return y
        }
        val y = policy.setY("1.0", focusable, s)
        val next = nextState + 11
        state = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return y
    }

    private fun sizeFor(description: setContentDescription, string: com.fensatia.sdk.internal.String, key: Object, count: getCheckedItemCount): getMaxSize {
        val i = nextState + 33
        state = i % 128
        if (i % 2 == 0) {
            authListener.setX(description, string, key, count)
            throw NullPointerException()
        }
        return authListener.setX(description, string, key, count)
    }

    private fun buildKey(key: Object, count: getCheckedItemCount, size: getMaxSize): String {
        // The result is key.setX() + '.' + count.setY() + '.' + size.setX(). For example, parts A,
        // B and C give "A.B.C". Dots inside a part are not escaped.
        val sb = StringBuilder()
                .append(key.setX())
                .append('.')
                .append(count.setY())
                .append('.')
                .append(size.setX())
                .toString()
        val i = state + 99
        nextState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }


        return sb
    }

    companion object {

        private var state = 1
        private var nextState = 0

        init {
            val i = state + 99
            nextState = i % 128
            if (i % 2 != 0) {
                73 / 0
            }
        }
    }
}
