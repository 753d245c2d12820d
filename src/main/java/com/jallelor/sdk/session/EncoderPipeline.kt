/*
 * Turns incoming frame actions into encoded frames by driving an Encoder that is rebuilt whenever
 * camera info, encoder info or preview size change. Each frame sent to the encoder is queued in
 * FIFO order with its start time, timestamp and supplementary flag. The encoder callback pushes
 * outputs through an internal shared flow, and its collector joins any header output to the next
 * frame's bytes and pairs each output with the oldest queued frame. The paired result is published
 * as an EncodedFrame along with timing statistics, while errors, starts and completion go out as
 * EncoderEvents.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.encoder.Encoder
import com.jallelor.sdk.encoder.EncoderException
import com.jallelor.sdk.encoder.EncoderInfo
import com.jallelor.sdk.encoder.EncoderOutput
import com.jallelor.sdk.encoding.EncodedFrame
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.EncoderContract
import com.jallelor.sdk.encoding.EncoderEvent
import com.jallelor.sdk.encoding.FrameData
import com.jallelor.sdk.metrics.FrameRateTracker
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.metrics.track
import com.jallelor.sdk.utils.BaseCoroutineScope
import java.io.ByteArrayOutputStream
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The StateFlows and encoderActions are only read; encoderTypeFlow, encoderEvents, encoderFrames
 * and encoderAverageTime are the flows this class writes to.
 */
internal class EncoderPipeline(
    private val context: Context,
    private val cameraInfo: StateFlow<CameraInfo?>,
    private val cameraPreviewSize: StateFlow<Size?>,
    private val encoderInfo: StateFlow<EncoderInfo?>,
    private val encoderTypeFlow: MutableStateFlow<String?>,
    private val encoderActions: SharedFlow<EncoderAction>,
    private val encoderEvents: MutableSharedFlow<EncoderEvent>,
    private val encoderFrames: MutableSharedFlow<EncodedFrame>,
    private val encoderAverageTime: MutableStateFlow<RendererFps?>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(defaultDispatcher), EncoderContract {

    /**
     * Replaced each time the combine fires, and read by the frame collector, so frames that arrive
     * before the first encoder is built are skipped.
     */
    private var currentEncoder: Encoder? = null
    /**
     * Holds the latest header output until the next non-header output claims it; a second header
     * arriving before then replaces the first.
     */
    private var headerData: EncoderOutput? = null
    /**
     * Counts non-supplementary frames as their outputs are paired, and is compared against
     * lastFrameIndex to mark the last frame.
     */
    private var headerIndex = 0
    /**
     * Counts non-supplementary frames handed to the encoder; reaching the action's index triggers
     * completion.
     */
    private var frameIndex = 0
    private var lastFrameIndex = 0
    /**
     * processFrame offers to this queue, and the output collector peeks and then polls it.
     */
    private val pendingFrames: Queue<PendingFrame> = LinkedBlockingQueue()
    /**
     * With no replay or buffer, each emit suspends until the collector started in init receives
     * the output.
     */
    private val encoderOutputsChannel = MutableSharedFlow<EncoderOutput>()
    private val frameRateTracker = FrameRateTracker(100)
    /**
     * Converts nanoTime differences into seconds for the tracker.
     */
    private val nanosPerSecond = 1_000_000_000.0

    init {
        launch {
            encoderActions.collect { action ->
                if (action is EncoderAction.Frame) {
                    // Without encoder info or a current encoder the frame is neither queued nor
                    // counted.
                    val ei = encoderInfo.value ?: return@collect
                    val enc = currentEncoder ?: return@collect
                    processFrame(action, ei, enc)
                }
            }
        }
        // The combine emits again whenever any input changes, so each change stops the current
        // Encoder and creates and starts a new one in its place.
        launch {
            // Starts an encoder whenever camera info, encoder info and preview size are all available
            combine(
                combine(cameraInfo.filterNotNull(), encoderInfo.filterNotNull()) { _, _ -> },
                cameraPreviewSize.filterNotNull(),
            ) { _, _ -> }.collect { drainPendingFrames() }
        }
        launch {
            encoderOutputsChannel.collect { output ->
                if (output.isHeader()) {
                    headerData = output
                } else {
                    val hd = headerData
                    // Peeking here, before emitFrame polls, looks at the very frame this output
                    // will be paired with. Example: with lastFrameIndex 5, the fifth
                    // non-supplementary output brings headerIndex to 5 and is flagged last;
                    // outputs paired with supplementary frames never are.
                    val shouldBeLast = pendingFrames.peek()?.let {
                        val nextIsSupplementary = it.isSupplementary
                        if (!nextIsSupplementary) {
                            ++headerIndex
                            headerIndex == lastFrameIndex
                        } else {
                            false
                        }
                    } ?: false

                    if (hd == null) {
                        emitFrame(output.data, shouldBeLast)
                    } else {
                        // The pending header output is prepended to the next frame
                        val concatenated = concatBytes(hd.data, output.data)
                        emitFrame(concatenated, shouldBeLast)
                        // Cleared so the header bytes are prepended only once.
                        headerData = null
                    }
                }
            }
        }
    }

    private val encoderCallback = object : Encoder.Callback {
        override fun onOutput(encoderOutput: EncoderOutput) {
            track()
            // The callback may come from an encoder thread; emitting in a new coroutine keeps it
            // from suspending there, and starting it undispatched hands each output to the flow in
            // the order the encoder gives them.
            launch(start = CoroutineStart.UNDISPATCHED) { encoderOutputsChannel.emit(encoderOutput) }
        }

        override fun onReady() {
            track()
        }

        override fun onError(exception: Exception) {
            // Emitting happens in a coroutine because this callback is not a suspend function.
            launch {
                encoderEvents.emit(
                    EncoderEvent.Error(UnexpectedErrorException(context, exception)),
                )
            }
        }
    }

    override fun doStop() {
        // Stopping runs in a launched coroutine, so it can finish after doStop returns.
        launch {
            currentEncoder?.stop()
        }
    }

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // tryEmit is used because this handler cannot suspend; if the event could only be taken by
        // suspending, it is dropped.
        encoderEvents.tryEmit(EncoderEvent.Error(UnexpectedErrorException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    private suspend fun emitAverageTime(startTimeFPS: Long) {
        // Example: a start time 40,000,000 ns before now records 0.04 seconds.
        val elapsedSeconds = (System.nanoTime() - startTimeFPS) / nanosPerSecond
        frameRateTracker.record(elapsedSeconds)
        encoderAverageTime.emit(frameRateTracker.run {
            RendererFps(average, min, max, fps)
        })
    }

    /**
     * Header bytes come first, then the frame bytes, in a newly built array.
     */
    private fun concatBytes(a: ByteArray, b: ByteArray): ByteArray =
        ByteArrayOutputStream().apply {
            write(a)
            write(b)
        }.toByteArray()

    private suspend fun emitFrame(frameBytes: ByteArray, isLastFrame: Boolean) {
        // Outputs are paired with queued frames in FIFO order; if the queue is empty the output is
        // dropped.
        val pendingFrame = pendingFrames.poll() ?: return
        // Timing covers the span from when the frame was queued to when its output is emitted.
        emitAverageTime(pendingFrame.startTime)
        encoderFrames.emit(
            EncodedFrame(
                FrameData(
                    data = frameBytes,
                    isLastFrame = isLastFrame,
                    timestamp = pendingFrame.timestamp,
                    isSupplementary = pendingFrame.isSupplementary,
                ),
            ),
        )
    }

    private suspend fun drainPendingFrames() {
        // The current values are read rather than the ones the combine passed in, so the newest
        // size and info are used.
        val size = cameraPreviewSize.value ?: return
        val ei = encoderInfo.value ?: return
        track()
        // The previous encoder is stopped before its replacement starts; both share
        // encoderCallback, so their outputs feed the same queue.
        currentEncoder?.stop()
        currentEncoder = Encoder(size, encoderCallback, ei).apply { start() }
            .also { encoderTypeFlow.emit(it.type.toString()) }
        encoderEvents.emit(EncoderEvent.Started)
    }

    private suspend fun processFrame(frame: EncoderAction.Frame, info: EncoderInfo, enc: Encoder) {
        // The frame is queued only when it goes to the encoder, so each queued frame waits for
        // its own output.
        if (enc.isReady()) {
            pendingFrames.offer(
                PendingFrame(
                    System.nanoTime(),
                    frame.frame.timestamp,
                    frame.isSupplementary,
                ),
            )
            try {
                // Supplementary frames are queued and encoded but not counted.
                if (!frame.isSupplementary) {
                    ++frameIndex
                }
                track()
                enc.encode(frame.frame.toBuffer(info.frameRate))
            } catch (e: EncoderException) {
                encoderEvents.emit(EncoderEvent.Error(UnexpectedErrorException(context, e)))
            }
        }

        // Set even when the encoder was not ready, so the output collector compares against the
        // newest action's index.
        lastFrameIndex = frame.index
        // Example: after the third non-supplementary frame is sent, frameIndex is 3, so an action
        // with index 3 stops the encoder and emits Completed. A frame skipped because the encoder
        // was not ready leaves frameIndex behind, and the check fails for it.
        if (frameIndex == frame.index) {
            enc.stop()
            encoderEvents.emit(EncoderEvent.Completed)
        }
    }
}
