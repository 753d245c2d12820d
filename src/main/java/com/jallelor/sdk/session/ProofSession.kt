/*
 * Creates a session for a token and state, and announces the pair on the shared session state flow
 * as soon as it is constructed.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.JalleLorSessionState
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.core.Session
import com.jallelor.sdk.common.SessionManager
import java.util.UUID

class ProofSession(override val token: String, override val currentState: JalleLorState) : Session {

    override val uuid = UUID.randomUUID()

    // Publishes the initial state of the session once it is created
    init {
        // Initializers run in declaration order, so uuid is already set when this session is
        // emitted.
        SessionManager.getStateFlow().emit(JalleLorSessionState(this, currentState))
    }

    private var active = false

    override fun cancel() {}

    override fun isActive() = active
}
