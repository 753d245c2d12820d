/*
 * Holds push registration data: the key and config type are read once at construction. The name is
 * also read then, and refreshed from source.fetchName on every hasName call.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfigType

internal class PushConfigHolder(
    keyStoreSpi: KeyProvider,
    private val source: NameSource,
    pushConfigTypeFactory: PushConfigTypeProvider
) : PushRegistration {

    private val key = keyStoreSpi.getKey()
    private var name = source.getName()
    private val config = pushConfigTypeFactory.getConfigType()

    override fun getConfigType(): PushConfigType {
        return config
    }

    override fun getKey(): String {
        return key
    }

    override fun getName(): String {
        return name
    }

    /**
     * Refreshes name first, so a getName call made afterwards returns the fetched value.
     */
    override fun hasName(): Boolean {
        loadName()

        if (name.length > 0) {
            return true
        }

        return false
    }

    private fun loadName() {
        name = source.fetchName()
    }
}
