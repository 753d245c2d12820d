package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener

/**
 * Hands a received offline authentication to the registered [AuthListener],
 * scheduled on the [TaskRunner].
 */
internal class OfflineAuthForwarder(
    private val listener: AuthListener,
    private val runner: TaskRunner,
) : OfflineAuthHandler {

    override fun handleAuth(service: Service, auth: Auth) {
        // The listener is called on the runner, not on the caller's thread, so it may run after
        // handleAuth returns.
        runner.execute { listener.onOfflineAuthReceived(service, auth) }
    }
}
