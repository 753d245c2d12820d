/*
 * Turns a version, a hash algorithm and a hash into a four-field JSON object. It passes that
 * object's UTF-8 bytes, with 11, to setFriction.getDrawableState and returns the resulting string.
 * setY drives toJson, which reads each field through its own accessor. The attestation type is
 * always setBackgroundTintList.PRESENCE. The companion's state and nextState counters are shared
 * by all instances and stepped modulo 128 on each call.
 */
package com.fensatia.sdk.internal

import kotlin.String

internal class OfflineAppPinListener(private val version: String, private val hashAlgorithm: setFocusable, private val hash: String) : getCheckedItemCount {
    override fun setY(): String {
        nextState = (state + 55) % 128
        val bytes = toJson().toByteArray(charset = Charsets.UTF_8)

        val drawableState = setFriction.getDrawableState(bytes, 11)
        state = (nextState + 5) % 128


        return drawableState
    }

    private fun toJson(): String {
        nextState = (state + 23) % 128
        // Key order is fixed as hash, hash_algorithm, attestation_type, version. Values are
        // inserted verbatim. The algorithm and attestation type are written through their
        // currentThreadTimeMillis() string.
        val json = String.format(
                "{\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\",\"%s\":\"%s\"}",
                "hash", readHash(),
                "hash_algorithm", readHashAlgorithm().currentThreadTimeMillis(),
                "attestation_type", attestationType().currentThreadTimeMillis(),
                "version", readVersion()
        )
        val i = nextState + 33
        state = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return json
    }

    private fun readHash(): String {
        val i = state + 13
        nextState = i % 128
        val hash = this.hash
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val next = nextState + 21
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    private fun readHashAlgorithm(): setFocusable {
        val i = state + 83
        nextState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return hashAlgorithm
    }

    private fun readVersion(): String {
        state = (nextState + 23) % 128
        val i = state + 57
        nextState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return version
    }

    companion object {
        private var state = 0
        private var nextState = 1
        init {
            nextState = (state + 35) % 128
        }

        /**
         * Belongs to the companion rather than an instance, so every object reports the same
         * attestation type.
         */
        private fun attestationType(): setBackgroundTintList {
            state = (nextState + 5) % 128
            val type = setBackgroundTintList.PRESENCE
            nextState = (state + 85) % 128
            return type
        }
    }
}
