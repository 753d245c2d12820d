/*
 * Serves the push configuration, starting from the store's values when it has any and from an
 * empty config otherwise. Updates are applied in place, and then the observer is notified.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.push.config.PushConfig
import com.fensatia.sdk.push.config.PushConfigService

class PushConfigProvider(
    private val source: PushConfigStore,
    private val saver: PushConfigObserver
) :
    PushConfigService {

    private var current: PushConfig = initialConfig()

    private fun initialConfig() = when {
        source.hasConfig() -> fromSource()
        else -> emptyConfig()
    }

    // Reloads from the store whenever it holds a configuration.
    override fun getPushConfig(): PushConfig = apply {
        current = when {
            source.hasConfig() -> fromSource()
            else -> current
        }
    }.current

    override fun updatePushConfig(config: PushConfig) {
        // Fields are copied into the held config rather than replacing it. A later read replaces
        // it with the store's values whenever the store has a configuration.
        current.setSenderId(config.getSenderId())
        current.setToken(config.getToken())
        current.setPushConfigType(config.getPushConfigType())
        saver.onPushConfigUpdated()
    }

    private fun fromSource() = emptyConfig().apply {
        setSenderId(source.senderId())
        setToken(source.token())
        setPushConfigType(source.pushConfigType())
    }

    private fun emptyConfig() = SimplePushConfig()
}
