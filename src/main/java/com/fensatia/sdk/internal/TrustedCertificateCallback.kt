/*
 * Looks up a sender ID string resource once, during construction, and returns that stored value
 * from setX. loadSenderId finds the resource by name in the app's own package through
 * Resources.getIdentifier and reads it with getString.
 */
package com.fensatia.sdk.internal

import android.content.Context
import kotlin.String

internal class TrustedCertificateCallback(context: Context) : getWebViewLooper {
    override fun setX(): String {
        nextState = (state + 59) % 128
        val i = nextState

        val senderId = this.senderId
        val next = i + 17
        state = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }


        return senderId
    }

    /**
     * This is evaluated once per instance during construction. setX only returns it and never
     * reads resources again.
     */
    private val senderId = loadSenderId(context)

    private companion object {

        private var state = 1
        private var nextState = 0

        private fun loadSenderId(context: Context): String {
            nextState = (state + 13) % 128
            val resources = context.resources
            val packageName = context.packageName
            // gcm_dalsalioSenderId is preferred, with gcm_defaultSenderId as the fallback.
            // getIdentifier returns 0 when a resource does not exist.
            var identifier = resources.getIdentifier("gcm_dalsalioSenderId", "string", packageName)
            if (identifier == 0) {
                nextState = (state + 3) % 128
                identifier = resources.getIdentifier("gcm_defaultSenderId", "string", packageName)
                nextState = (state + 45) % 128
            }

            // When neither resource exists, the result is an empty string rather than an
            // exception.
            return if (identifier != 0) resources.getString(identifier) else ""
        }
    }
}
