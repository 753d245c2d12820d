/*
 * Runs one verification session as a coroutine scope. It collects the Nexus flows (encoded frames,
 * claim responses, results, errors, cancellations, progress and start signals) and turns each one,
 * except frames, into an event for a state machine that moves from Idle through Starting and
 * Running to Finished, Failed or Cancelled. On each valid transition the event is routed first,
 * which publishes a claim response. The side effect then runs in a new coroutine and emits public
 * states to nexus.currentState, streamer actions to protectedEvents and capture commands to the
 * native flow. Encoded frames bypass the machine: each is signed when possible, paired with sensor
 * samples and emitted as a FrameSent action.
 */
package com.jallelor.sdk.session3

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.FeedbackMapper
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.UserSource
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.claim.ProgressMessages
import com.jallelor.sdk.common.FailureResult
import com.jallelor.sdk.common.SuccessResult
import com.jallelor.sdk.common.describeException
import com.jallelor.sdk.common.formatTwoDecimals
import com.jallelor.sdk.components.AssuranceStarter
import com.jallelor.sdk.components.Camera
import com.jallelor.sdk.components.ETC5TransformProvider
import com.jallelor.sdk.components.Encoder
import com.jallelor.sdk.components.FrameMessage
import com.jallelor.sdk.components.NativeEvent
import com.jallelor.sdk.components.Nexus
import com.jallelor.sdk.components.SamplingController
import com.jallelor.sdk.components.ScannerContainer
import com.jallelor.sdk.components.SessionController
import com.jallelor.sdk.components.Signer
import com.jallelor.sdk.components.Streamer
import com.jallelor.sdk.components.StreamerAction
import com.jallelor.sdk.core.ContextTracker
import com.jallelor.sdk.core.ContextWatcher
import com.jallelor.sdk.core.InputInfoTypeRule
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.crypto.KeySecurityLevel
import com.jallelor.sdk.debug.describeClaim
import com.jallelor.sdk.debug.describeResult
import com.jallelor.sdk.debug.tagOf
import com.jallelor.sdk.details.ClaimParamsEvent
import com.jallelor.sdk.crypto.KeyStoreException2
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.protocol.ClaimResult
import com.jallelor.sdk.protocol.ClientStartPacket
import com.jallelor.sdk.utils.BaseCoroutineScope
import com.tinder.StateMachine
import i7.e_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The key store's security level is read once at construction. Every frame is sent through the
 * Nexus flows that this scope collects.
 */
internal class VerificationSession(
    context: Context,
    private val nexus: Nexus,
    token: String,
    private val camera: Camera,
    private val encoder: Encoder,
    private val keyStore: Signer,
    private val scannerContainer: ScannerContainer,
    private val streamer: Streamer,
    private val clientStartPacket: ClientStartPacket,
    private val uiInitiator: AssuranceStarter,
    private val sensorSampler: SamplingController,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), SessionController {

    /**
     * Both trackers are assigned inside a launched coroutine, so they are not yet set when init
     * returns. Reading either one before that coroutine runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionState: ContextWatcher
    private lateinit var sessionDetails: ContextTracker

    private val appContext: Context = context
    /**
     * Any level other than UNSUPPORTED makes onFrameEncoded try to sign each frame.
     */
    private val cryptoMode: KeySecurityLevel = keyStore.securityLevel
    private val stateMachine: StateMachine<SessionState, SessionEvent, SessionAction>

    init {
        SessionMonitor()
        tagOf(this)
        launch(Dispatchers.c()) {
            sessionState = ContextWatcher(appContext)
            sessionDetails = ContextTracker(appContext)
        }
        // Each frame gets its own child coroutine, so a slow sign or emit does not block
        // collection. Frames can therefore finish out of order.
        launch { nexus.encodedFrames().collect { frame -> launch { onFrameEncoded(frame) } } }
        launch { nexus.claimResponses().collect { claim -> stateMachine.transition(SessionEvent.ClaimResponseEvent(claim)) } }
        launch { e_2.q(nexus.results()).collect { result -> stateMachine.transition(SessionEvent.ResultEvent(result)) } }
        launch { nexus.errors().collect { exception -> stateMachine.transition(SessionEvent.ExceptionEvent(exception)) } }
        launch { nexus.cancellations().collect { canceller -> stateMachine.transition(SessionEvent.CancelledEvent(canceller)) } }
        launch { nexus.progress().collect { progress -> stateMachine.transition(SessionEvent.ScoreEvent(progress)) } }
        launch { nexus.startSignals().collect { stateMachine.transition(SessionEvent.StartEvent) } }
        // Events with no rule in the current state yield an invalid transition, which onTransition
        // ignores. For example, a ScoreEvent while Starting is dropped and the state stays
        // Starting.
        stateMachine = StateMachine.create<SessionState, SessionEvent, SessionAction> {
            initialState(SessionState.IdleState)
            state<SessionState.IdleState> {
                // In Idle no claim exists yet, so a cancel only reports Cancelled and sends
                // nothing to the streamer.
                on<SessionEvent.StartEvent> { transitionTo(SessionState.StartingState, SessionAction.StartAction) }
                on<SessionEvent.CancelledEvent> { transitionTo(SessionState.CancelledState, SessionAction.CancelledAction(it.canceller)) }
            }
            state<SessionState.StartingState> {
                // Moves to Running with no side effect. Publishing the claim and starting capture
                // happen in routeEvent.
                on<SessionEvent.ClaimResponseEvent> { transitionTo(SessionState.RunningState) }
                on<SessionEvent.AbortEvent> { transitionTo(SessionState.StoppingState, SessionAction.StopAction) }
                on<SessionEvent.ExceptionEvent> { transitionTo(SessionState.FailedState, SessionAction.ErrorAction(it.exception)) }
                on<SessionEvent.CancelledEvent> {
                    transitionTo(SessionState.CancelledState, SessionAction.AbortClaimAndReportCancelledAction(it.canceller))
                }
            }
            state<SessionState.RunningState> {
                // Progress updates keep the state and only emit a Processing state.
                on<SessionEvent.ScoreEvent> { dontTransition(SessionAction.ProcessingAction(it.score)) }
                on<SessionEvent.ResultEvent> { transitionTo(SessionState.FinishedState, SessionAction.ProcessResultAction(it.result)) }
                on<SessionEvent.AbortEvent> { transitionTo(SessionState.StoppingState, SessionAction.StopAction) }
                on<SessionEvent.ExceptionEvent> { transitionTo(SessionState.FailedState, SessionAction.ErrorAction(it.exception)) }
                on<SessionEvent.CancelledEvent> {
                    transitionTo(SessionState.CancelledState, SessionAction.AbortUIAndClaimAndReportCancelledAction(it.canceller))
                }
            }
            // Once Stopping, a result uses ResultAction rather than ProcessResultAction, so no
            // second native Stop is sent. An exception uses FailureAction, which reports the error
            // publicly without echoing it to the streamer.
            state<SessionState.StoppingState> {
                on<SessionEvent.ScoreEvent> { dontTransition(SessionAction.ProcessingAction(it.score)) }
                on<SessionEvent.ResultEvent> { transitionTo(SessionState.FinishedState, SessionAction.ResultAction(it.result)) }
                on<SessionEvent.ExceptionEvent> { transitionTo(SessionState.FailedState, SessionAction.FailureAction(it.exception)) }
                on<SessionEvent.CancelledEvent> {
                    transitionTo(SessionState.CancelledState, SessionAction.AbortClaimAndReportCancelledAction(it.canceller))
                }
            }
            // Terminal states have no rules, so every later event, including cancel and abort, is
            // ignored.
            state<SessionState.FinishedState> { }
            state<SessionState.FailedState> { }
            state<SessionState.CancelledState> { }
            onTransition { transition ->
                if (transition is StateMachine.Transition.Valid) {
                    // Runs synchronously inside the transition callback, before the side-effect
                    // coroutine is launched.
                    routeEvent(transition.event)
                    // Side effects run as coroutines because they emit into flows
                    launch {
                        when (val action = transition.sideEffect) {
                            is SessionAction.CancelledAction -> emitCancelled(action.canceller)
                            is SessionAction.AbortClaimAndReportCancelledAction -> {
                                // The streamer hears about the cancellation before the public
                                // Cancelled state is emitted.
                                emitProtectedCancel(action.canceller)
                                emitCancelled(action.canceller)
                            }
                            is SessionAction.AbortUIAndClaimAndReportCancelledAction -> {
                                // Only a cancel while Running also stops the scanner UI.
                                scannerContainer.stop()
                                emitProtectedCancel(action.canceller)
                                emitCancelled(action.canceller)
                            }
                            is SessionAction.ErrorAction -> {
                                // The error goes to the streamer first (skipped for
                                // ServerException) and then to the public state.
                                emitProtectedError(action.exception)
                                emitError(action.exception)
                            }
                            is SessionAction.ServerErrorAction -> emitError(action.exception)
                            is SessionAction.FailureAction -> emitError(action.exception)
                            is SessionAction.ProcessingAction -> emitProcessing(action)
                            is SessionAction.ResultAction -> emitResult(action)
                            is SessionAction.ProcessResultAction -> processResultFlow(action)
                            SessionAction.StartAction -> awaitNativeCaptureStart()
                            SessionAction.StopAction -> emitNativeStopTask()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the cancel as coming from the app. What happens depends on the current state: Idle
     * only reports it, Starting and Stopping also abort the claim, Running also stops the scanner,
     * and terminal states ignore it.
     */
    override fun cancel() {
        tagOf(this)
        stateMachine.transition(SessionEvent.CancelledEvent(UserSource.APP))
    }

    /**
     * Stops capture first, then the encoder and streamer, and releases the nexus last.
     */
    override fun doStop() {
        stopCaptureComponents()
        encoder.stop()
        streamer.stop()
        nexus.release()
    }

    /**
     * Uses tryEmit because this handler cannot suspend, so the Stop event may be dropped if the
     * flow cannot take it. The throwable reaches the public state wrapped in
     * UnexpectedErrorException.
     */
    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        nexus.native().tryEmit(NativeEvent.Stop)
        stopCaptureComponents()
        super.handleCoroutineException(coroutineContext, throwable)
        nexus.currentState.tryEmit(JalleLorState.Error(UnexpectedErrorException(appContext, throwable)))
    }

    /**
     * Only Starting and Running accept abort; both move to Stopping and send a native Stop. Any
     * other state ignores it.
     */
    override fun abort() {
        tagOf(this)
        stateMachine.transition(SessionEvent.AbortEvent)
    }

    private fun stopCaptureComponents() {
        camera.stop()
        scannerContainer.stop()
    }

    /**
     * Both helpers suspend until the currentState flow accepts the value.
     */
    private suspend fun emitCancelled(canceller: UserSource) { nexus.currentState.emit(JalleLorState.Cancelled(canceller)) }
    private suspend fun emitError(e: JalleLorException) { nexus.currentState.emit(JalleLorState.Error(e)) }

    /**
     * Launches a child coroutine and returns at once without waiting for the CaptureStart emit.
     */
    private suspend fun awaitNativeCaptureStart() {
        launch { nexus.native().emit(NativeEvent.CaptureStart) }
    }

    /**
     * Builds and sends one frame message: an optional signature, the claim params, the sensor
     * samples up to the frame's timestamp, the client id and the input type.
     */
    private suspend fun onFrameEncoded(frame: ETC5TransformProvider) {
        tagOf(this)
        "onFrameEncoded -> streamer \uD83D\uDED2 frame size=${frame.bytes.size}"
        // The frame is only signed when the key store supports it
        val signature: ByteArray? = if (cryptoMode != KeySecurityLevel.UNSUPPORTED) {
            // A signing failure is logged and leaves the signature null. The frame is still sent
            // unsigned.
            try { keyStore.sign(frame.bytes) } catch (e: KeyStoreException2) {
                e.printStackTrace()
                IPLog.w(tagOf(this), e.localizedMessage)
                null
            }
        } else null

        // Until a claim response with params has been published, frames are dropped without being
        // sent, even after being signed.
        val params = nexus.claimResponse.value?.details?.params() ?: return
        try {
            // Samples are gathered up to this frame's timestamp, so each frame carries the samples
            // recorded by that time.
            val allSamples = sensorSampler.samplesUntil(frame.timestamp)
            val sb = StringBuffer()
            for (sample in allSamples) {
                if (sb.isNotEmpty()) sb.append(",")
                sb.append(sample.sampleId)
            }

            tagOf(this)
            frame.timestamp; allSamples.firstOrNull()?.timeStampMs; allSamples.lastOrNull()?.timeStampMs
            // The client id may be null when no claim params have been published. Supplementary
            // frames are tagged SUPPLEMENTARY and all others AUTHENTICATION.
            nexus.protectedEvents().emit(
                StreamerAction.FrameSent(
                    FrameMessage(
                        frame.bytes, frame.timestamp, allSamples, nexus.claimParams.value?.clientId(), signature, params,
                        if (frame.isSupplementary) InputInfoTypeRule.SUPPLEMENTARY else InputInfoTypeRule.AUTHENTICATION,
                        frame.index
                    )
                )
            )
        } catch (e: JalleLorException) {
            // A JalleLorException here becomes an ExceptionEvent. In Starting or Running this
            // leads to Failed with ErrorAction, in Stopping with FailureAction, and elsewhere it
            // is ignored.
            stateMachine.transition(SessionEvent.ExceptionEvent(e))
        }
    }

    private suspend fun emitProtectedCancel(canceller: UserSource) {
        tagOf(this); canceller.toString()
        nexus.protectedEvents().emit(StreamerAction.Cancel(canceller))
    }

    private suspend fun emitProtectedError(e: JalleLorException) {
        tagOf(this)
        // Server exceptions are not sent back to the streamer. ErrorAction still reports them
        // publicly.
        if (e is ServerException) return
        nexus.protectedEvents().emit(StreamerAction.Error(e))
    }

    private suspend fun emitNativeStopTask() {
        launch { nexus.native().emit(NativeEvent.Stop) }
    }

    /**
     * Only claim responses need routing. Other events are left entirely to the side effects.
     */
    private fun routeEvent(event: SessionEvent) {
        when (event) {
            is SessionEvent.ClaimResponseEvent -> launch {
                launch { awaitNativeCaptureStart() }
                nexus.claimResponse.emit(event.claimResponse)
                nexus.claimParamsEvents.emit(ClaimParamsEvent(event.claimResponse.details))
            }
            else -> {}
        }
    }

    /**
     * The feedback message falls back to an empty string when no claim is stored or no message is
     * found. For example, progress 0.5 with no claim emits Processing(0.5, "").
     */
    private suspend fun emitProcessing(action: SessionAction.ProcessingAction) {
        val claim = nexus.claimResponse.value
        val feedbackMsg = if (claim != null) {
            ProgressMessages.describe(appContext, claim.type, action.progress, claim.attributes) ?: ""
        } else {
            ""
        }
        nexus.currentState.emit(JalleLorState.Processing(action.progress, feedbackMsg))
    }

    /**
     * Both outcomes attach the current nexus bitmap, which may be null. A failure maps the
     * result's feedback code through FeedbackMapper.
     */
    private suspend fun emitResult(action: SessionAction.ResultAction) {
        val result = action.result
        if (result.success()) {
            nexus.currentState.emit(JalleLorState.Success(SuccessResult(nexus.bitmap.value as Bitmap?)))
        } else {
            nexus.currentState.emit(
                JalleLorState.Failure(
                    FailureResult(
                        FeedbackMapper.fromCode(result.feedbackCode),
                        nexus.bitmap.value as Bitmap?
                    )
                )
            )
        }
    }

    /**
     * Sends the native Stop before reporting, since this path comes straight from Running and no
     * StopAction was sent.
     */
    private suspend fun processResultFlow(action: SessionAction.ProcessResultAction) {
        emitNativeStopTask()
        emitResult(SessionAction.ResultAction(action.result))
    }

    /**
     * toString gives the simple class name, such as "State [RunningState]", for logging.
     */
    sealed class SessionState {
        override fun toString() = "State [${this.javaClass.simpleName}]"
        object IdleState : SessionState()
        object StartingState : SessionState()
        object RunningState : SessionState()
        object StoppingState : SessionState()
        object FinishedState : SessionState()
        object FailedState : SessionState()
        object CancelledState : SessionState()
    }

    /**
     * Each event's toString adds its payload to "Event [Name]". CancelledEvent instead uses its
     * own "Cancelled(canceller=...)" form.
     */
    sealed class SessionEvent {
        override fun toString() = "Event [${this.javaClass.simpleName}]"
        object StopEvent : SessionEvent()
        object StartEvent : SessionEvent()
        object TimeoutEvent : SessionEvent()
        object ResumeEvent : SessionEvent()
        object AbortEvent : SessionEvent()

        data class ClaimResponseEvent(val claimResponse: ClaimResponse) : SessionEvent() {
            override fun toString() = "${super.toString()} ${describeClaim(claimResponse)}"
        }

        data class CancelledEvent(val canceller: UserSource) : SessionEvent() {
            override fun toString() = "Cancelled(canceller=$canceller)"
        }

        data class ExceptionEvent(val exception: JalleLorException) : SessionEvent() {
            override fun toString() = "${super.toString()} ${describeException(exception)}"
        }

        data class ResultEvent(val result: ClaimResult) : SessionEvent() {
            override fun toString() = "${super.toString()} ${describeResult(result)}"
        }

        /**
         * The score is printed through formatTwoDecimals after the "Event [ScoreEvent]" prefix.
         */
        data class ScoreEvent(val score: Double) : SessionEvent() {
            override fun toString() = "${super.toString()} ${score.formatTwoDecimals()}"
        }
    }

    /**
     * Side effects produced by transitions and run in onTransition's coroutine. Entries it has no
     * branch for fall through to the empty else.
     */
    sealed class SessionAction {
        override fun toString() = "Action [${this.javaClass.simpleName}]"

        object StartAction : SessionAction()
        object StopAction : SessionAction()
        object ResetAction : SessionAction()
        object CancelAction : SessionAction()
        object CompleteAction : SessionAction()

        data class CancelledAction(val canceller: UserSource) : SessionAction() {
            override fun toString() = "${super.toString()} Cancelled"
        }

        /**
         * Used for cancels in Starting and Stopping: it notifies the streamer and reports
         * Cancelled, but does not stop the scanner.
         */
        data class AbortClaimAndReportCancelledAction(val canceller: UserSource) : SessionAction() {
            override fun toString() = "AbortClaimAndReportCancelled(canceller=$canceller)"
        }

        /**
         * Used only for cancels while Running, where the scanner UI is also stopped.
         */
        data class AbortUIAndClaimAndReportCancelledAction(val canceller: UserSource) : SessionAction() {
            override fun toString() = "AbortUIAndClaimAndReportCancelled(canceller=$canceller)"
        }

        data class ErrorAction(val exception: JalleLorException) : SessionAction() {
            override fun toString() = "${super.toString()} ${describeException(exception)}"
        }

        data class ServerErrorAction(val exception: JalleLorException) : SessionAction() {
            override fun toString() = "${super.toString()} ${describeException(exception)}"
        }

        data class FailureAction(val exception: JalleLorException) : SessionAction() {
            override fun toString() = "${super.toString()} ${describeException(exception)}"
        }

        data class ProcessingAction(val progress: Double) : SessionAction() {
            override fun toString() = "${super.toString()} ${progress.formatTwoDecimals()}"
        }

        data class ResultAction(val result: ClaimResult) : SessionAction() {
            override fun toString() = "${super.toString()} ${describeResult(result)}"
        }

        /**
         * Wraps a result that arrived while Running. processResultFlow converts it into a
         * ResultAction after the native Stop.
         */
        data class ProcessResultAction(val result: ClaimResult) : SessionAction() {
            override fun toString() = "${super.toString()} ${describeResult(result)}"
        }
    }
}
