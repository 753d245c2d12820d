/*
 * Exposes a fixed uuid, token and state as a Session, and isActive reads a private flag that
 * starts false.
 */
package com.jallelor.sdk.common

import com.jallelor.sdk.JalleLor
import java.util.UUID

internal class SessionImpl(
    override val uuid: UUID,
    override val token: String,
    override val currentState: JalleLor.JalleLorState
) : JalleLor.Session {
    private var _isActive: Boolean = false

    override val isActive: Boolean get() = _isActive

    override fun cancel() {}
}
