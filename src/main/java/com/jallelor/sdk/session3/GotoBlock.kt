/*
 * Turns transitions from the session's state graph into side effects. handleTransition keeps only
 * transitions that cast to a_2.e_2.b_2, logs the graph, then launches a coroutine on the session.
 * That coroutine tests the action against a fixed chain of checks, and the first match runs and
 * returns, so at most one branch acts per transition. A null action, or one that matches no check,
 * does nothing. Several branches wait for streamer or native readiness before they signal.
 */
package com.jallelor.sdk.session3

import E6.a_2
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.streamer.StreamerAction
import com.jallelor.sdk.util.LogTags
import java.util.Objects
import kotlinx.coroutines.launch

/**
 * The graph is used only for logging, and the session serves as the coroutine scope and as the
 * receiver of every action.
 */
internal class GotoBlock(
    private val stateGraph: a_2.c_2<VerificationSession.SessionState, VerificationSession.SessionEvent, VerificationSession.SessionAction>,
    private val session: VerificationSession
) {
    // Only valid transitions carry a side effect; it is run on the session's scope.
    fun handleTransition(notStopTransition: a_2.e_2<out VerificationSession.SessionState, out VerificationSession.SessionEvent, out VerificationSession.SessionAction>) {
        // A failed cast returns before logging, so other transition types leave no log and start
        // no coroutine.
        val notStopTransitionTarget =
            notStopTransition as? a_2.e_2.b_2<out VerificationSession.SessionState, out VerificationSession.SessionEvent, out VerificationSession.SessionAction>
                ?: return
        val action = notStopTransitionTarget.c()
        LogTags.logGraph(stateGraph)
        Objects.toString(notStopTransitionTarget.d())
        Objects.toString(action)
        // Work runs on the session's scope, so handleTransition may return before the action is
        // carried out.
        session.launch {
            if (action == null) return@launch
            if (action == VerificationSession.SessionAction.StartAction) {
                session.nexus.streamerEvents().emit(StreamerAction.Ready)
                return@launch
            }
            // Connected is emitted before the streamer is asked to start with the session's
            // clientStartPacket.
            if (action == VerificationSession.SessionAction.StopAction) {
                session.nexus.currentState.emit(JalleLorState.Connected)
                session.nexus.streamerEvents()
                    .emit(StreamerAction.Start(session.clientStartPacket))
                return@launch
            }
            // The event comes from the uncast notStopTransition and goes back through
            // dispatchEvent.
            if (action == VerificationSession.SessionAction.ResetAction) {
                session.dispatchEvent(notStopTransition.a())
                return@launch
            }
            if (action == VerificationSession.SessionAction.CancelAction) {
                session.scannerContainer.abort()
                return@launch
            }
            // ProcessingAction, ResultAction and ProcessResultAction are passed whole, while the
            // other typed actions pass only their source or exception.
            if (action is VerificationSession.SessionAction.ProcessingAction) {
                session.handleProcessing(action)
                return@launch
            }
            // Waits for the streamer first, then reports the canceller before the cancelled
            // signal, both with the same source.
            if (action is VerificationSession.SessionAction.AbortUIAndClaimAndReportCancelledAction) {
                session.awaitStreamerReady()
                session.handleCanceller(action.source)
                session.handleCancelled(action.source)
                return@launch
            }
            // Like the branch above, this waits for the streamer, then sends the failure signal
            // before the error signal.
            if (action is VerificationSession.SessionAction.ServerErrorAction) {
                session.awaitStreamerReady()
                session.handleFailureSignal(action.exception)
                session.handleErrorSignal(action.exception)
                return@launch
            }
            // Completion only waits for native readiness and emits nothing else here.
            if (action == VerificationSession.SessionAction.CompleteAction) {
                session.awaitNativeReady()
                return@launch
            }
            // Same two calls as the UI variant, but without waiting for the streamer.
            if (action is VerificationSession.SessionAction.AbortClaimAndReportCancelledAction) {
                session.handleCanceller(action.source)
                session.handleCancelled(action.source)
                return@launch
            }
            if (action is VerificationSession.SessionAction.ErrorAction) {
                session.handleFailureSignal(action.exception)
                session.handleErrorSignal(action.exception)
                return@launch
            }
            if (action is VerificationSession.SessionAction.FailureAction) {
                session.handleFailureSignal(action.exception)
                return@launch
            }
            // Only the cancelled signal is sent, with no handleCanceller call.
            if (action is VerificationSession.SessionAction.CancelledAction) {
                session.handleCancelled(action.source)
                return@launch
            }
            if (action is VerificationSession.SessionAction.ResultAction) {
                session.handleResultSignal(action)
                return@launch
            }
            if (action is VerificationSession.SessionAction.ProcessResultAction) {
                session.handleProcessResult(action)
                return@launch
            }
        }
    }

}
