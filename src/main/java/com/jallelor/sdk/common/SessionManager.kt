/*
 * Process-wide gate for capture sessions. startSession holds a mutex while it checks whether a
 * session is active and whether the Activity is in multi-window mode. If both checks pass, it runs
 * the supplied factory and stores the result as currentSession. Rejections, and any
 * JalleLorException thrown by the factory, come back as a ProofSession in an error state rather
 * than as a thrown exception.
 */
package com.jallelor.sdk.common

import android.app.Activity
import android.content.Context
import com.jallelor.sdk.JalleLorSessionState
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.core.exception.CaptureAlreadyActiveException
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.MultiWindowUnsupportedException
import com.jallelor.sdk.session.CaptureSession
import com.jallelor.sdk.session.ProofSession
import com.jallelor.sdk.view.ViewContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SessionManager {
    private val mutex = Mutex()
    val stateFlow = MutableStateFlow<JalleLorSessionState?>(null)
    private var currentSession: SessionHandle? = null
    /**
     * A null session counts as inactive, so the first start passes this check.
     */
    private val isSessionActive: Boolean get() = currentSession?.isActive == true
    var listener: ViewContract? = null

    suspend fun getCurrentSession(): SessionHandle? = mutex.withLock { currentSession }

    suspend fun startSession(
        context: Context,
        token: String,
        startSession: () -> CaptureSession
    ): SessionHandle = mutex.withLock {
        try {
            // Only one capture may run at a time
            if (isSessionActive) {
                // A rejected start leaves currentSession unchanged.
                return ProofSession(token, JalleLorState.Error(CaptureAlreadyActiveException(context)))
            }

            // Multi-window mode is not supported
            if (context is Activity && context.isInMultiWindowMode) {
                return ProofSession(token, JalleLorState.Error(MultiWindowUnsupportedException(context)))
            }

            // Only the factory's result is stored. Exceptions other than JalleLorException
            // propagate after the lock is released.
            return startSession().also { currentSession = it }

        } catch (se: JalleLorException) {
            se.printStackTrace()
            return ProofSession(token, JalleLorState.Error(se))
        }
    }
}
