/*
 * Picks, for each liveness checkpoint, the frame with the highest blur-meter score and emits it to
 * the frames flow. onPreviewFrame runs once per preview frame and numbers the frames within a
 * checkpoint. It pushes them into an internal buffered flow, and a collector coroutine, started on
 * the first call, reads that flow. The collector flushes the stored best frame whenever a frame
 * numbered 1 arrives, and otherwise compares blur scores. The final checkpoint stays open until a
 * blurDelay deadline passes; then a closing frame ends collection and onPreviewFrame returns
 * END_FACE_PATH.
 */
package com.jallelor.sdk.session

import android.graphics.Bitmap
import android.graphics.RectF
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.preview.PreviewState
import com.jallelor.sdk.pipeline.FrameProcessor
import com.jallelor.sdk.util.BitmapRotator
import com.jallelor.sdk.tools.BlurMeter
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.camera.CameraFrame
import com.jallelor.sdk.utils.BaseCoroutineScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class BlurFrameProcessor
constructor(private val frames: MutableSharedFlow<CandidateLivenessFrame>) : FrameProcessor, BaseCoroutineScope() {

  private val frameStats = FrameTimingTracker()
  private val blurMeter = BlurMeter()

  private var collectJob: Job? = null
  private var frameSink: MutableSharedFlow<CandidateLivenessFrame>? = null

  private var frameCount = 0
  // Position of the current frame within its checkpoint; it is reset to 1 when the checkpoint
  // changes and is compared against maxFrames.
  private var frameIndex = 1
  // Checkpoint number of the latest preview frame; the collector reads it to tell whether the
  // final checkpoint is running.
  private var lastState = 0
  private var lastEntry: FrameEntry? = null
  private var frameCountLimit = 10
  // System.nanoTime value after which the final checkpoint stops taking frames; it is set only on
  // entering that checkpoint with blur enabled.
  private var blurDeadlineNanos = 0L
  private var lastIndex = -1

  // Instance id of the last frame pushed into frameSink; together with lastIndex in the collector
  // it gives the number of frames still queued.
  private val lastSeenIndex = AtomicInteger(-1)
  private val pendingCount = AtomicInteger(0)

  // Candidate frame for the current checkpoint; the blur score is measured on first read and then
  // cached, and the setter stores a score the caller already measured so the bitmap is not
  // measured twice.
  inner class FrameEntry(val frame: CandidateLivenessFrame) {
    private var cachedBlur: Double? = null

    var blurScore: Double
      get() {
        var value = cachedBlur
        if (value == null) {
          value = measureBlur(frame)
          cachedBlur = value
        }
        return value
      }
      set(value) {
        cachedBlur = value
      }
  }

  private fun logStats() {
    for (entry in frameStats.getEntries()) {
      StringBuilder()
          .append(' ').append(entry.current)
          .append('/').append(entry.next)
          .append('[').append(entry.peak).append(']')
    }
    StringBuilder().append(" Overall blur delay = ").append(frameStats.getBlurDelay() / 1_000_000).append(" ms")
    // only the log tag is resolved; no message is written
    LogTags.tagFor(this)
  }

  override fun doStop() {
    super.doStop()
    collectJob?.cancel()
    collectJob = null
  }

  private fun measureBlur(frame: CandidateLivenessFrame): Double {
    val feature = frame.faceFeature
    val bitmap = frame.bitmap

    // When a face was found, only its bounds are measured; a failed crop throws rather than
    // falling back to the full bitmap.
    val croppedBitmap = feature
        ?.let {
          val faceBounds = it.faceBounds
          val left = faceBounds.left
          val top = faceBounds.top
          BitmapRotator.crop(bitmap, left.toInt(), top.toInt(), (faceBounds.right - left).toInt(), (faceBounds.bottom - top).toInt())
              ?: throw IllegalStateException("Bitmap can not be null")
        } ?: bitmap

    return blurMeter.measure(croppedBitmap)
  }

  // Keeps whichever of the stored entry and the new frame has the larger score, and a tie keeps
  // the stored one; with no stored entry the frame is ignored.
  private fun processWithBlur(frame: CandidateLivenessFrame) {
    lastEntry?.let {
      val blurScore = measureBlur(frame)
      if (blurScore > it.blurScore) {
        LogTags.tagFor(this)
        val newEntry = FrameEntry(frame)
        newEntry.blurScore = blurScore
        lastEntry = newEntry
      } else {
        LogTags.tagFor(this)
      }

      frameStats.recordBlur(it.frame.frameNumber, frame.frameNumber)
    }
  }

  // Runs for the first frame of each checkpoint: it flushes the previous best frame downstream,
  // then either finishes or starts a new entry seeded with this frame.
  private fun processFrame(frame: CandidateLivenessFrame) {
    lastEntry?.let { entry ->
      LogTags.tagFor(this)
      frames.tryEmit(entry.frame)
    }

    // The final checkpoint is closed by a second frame numbered 1 that arrives after the deadline,
    // so here the stored entry carries isLastCheckpoint; the closing frame itself is never stored.
    if (lastEntry?.frame?.isLastCheckpoint == true) {
      LogTags.tagFor(this)
      frameStats.markEnd()
      logStats()
      lastEntry = null
      collectJob?.cancel()
      collectJob = null

    } else {
      frameStats.addEntry()
      lastEntry = FrameEntry(frame)
    }
  }

  private fun emitFrame(frame: CandidateLivenessFrame) {
    lastSeenIndex.set(frame.instanceId)
    frameSink?.tryEmit(frame)
    frameStats.setCurrentValue(pendingCount.get())
  }

  fun startCollecting(minFrames: Int, maxFrames: Int, blurEnabled: Boolean) {
    // Leaves room for maxFrames * minFrames frames between onPreviewFrame and the collector, e.g.
    // 5 * 3 = 15.
    val newInput = MutableSharedFlow<CandidateLivenessFrame>((maxFrames * minFrames))
    frameSink = newInput
    collectJob = launch {
      newInput.collect(object : FlowCollector<CandidateLivenessFrame> {
        override suspend fun emit(value: CandidateLivenessFrame) {
          lastIndex = value.instanceId
          // Queue depth, e.g. if the last pushed id is 42 and this one is 39, then 3 frames are
          // still waiting.
          pendingCount.set(lastSeenIndex.get() - lastIndex)

          // During the final checkpoint, a frame is not measured if it comes from an earlier
          // checkpoint, arrives after the deadline, or blur is turned off.
          val blurDisabled =
              lastState == frameCountLimit
                  && (value.checkpointNumber < frameCountLimit || blurDeadlineNanos < System.nanoTime() || !blurEnabled)

          // Frame number 1 marks a checkpoint boundary or the closing frame, and it goes to
          // processFrame even when blur is disabled.
          if (value.frameNumber == 1) processFrame(value)
          else if (blurDisabled) {
            // frame is skipped without measuring blur
          } else {
            processWithBlur(value)
          }
        }
      })
    }
  }

  override fun onPreviewFrame(frame: CameraFrame,
                              bitmap: Bitmap,
                              feature: FaceFeature?,
                              faceProportionalRectF: RectF,
                              previewState: PreviewState,
                              checkpointNumber: Int,
                              minFrames: Int,
                              maxFrames: Int,
                              blurEnabled: Boolean,
                              blurDelay: Int
  ): PreviewState {
    // The sink and collector are created once, using the frame limits and blur flag of the first
    // call.
    if (frameSink == null) startCollecting(minFrames, maxFrames, blurEnabled)

    frameCount++
    frameIndex++
    frameCountLimit = minFrames
    val stateChanged = checkpointNumber != lastState
    // The checkpoint whose number equals minFrames is treated as the final one.
    val allFramesUsed = checkpointNumber == minFrames
    // Ordinary checkpoints stop taking frames after maxFrames, e.g. frameIndex 6 with maxFrames 5;
    // the final one runs until the blur deadline instead.
    val frameCountExceeded = if (allFramesUsed) blurDeadlineNanos < System.nanoTime() else (frameIndex > maxFrames)

    when {
      stateChanged -> {
        frameStats.markStart()
        lastState = checkpointNumber
        LogTags.tagFor(this)
        frameIndex = 1
        if (allFramesUsed && blurEnabled) {
          LogTags.tagFor(this)
          // The deadline lies blurDelay milliseconds ahead, e.g. 500 adds 500,000,000 ns to
          // nanoTime.
          blurDeadlineNanos = System.nanoTime() + blurDelay * 1_000_000L
        }
        emitFrame(
            CandidateLivenessFrame(
                frame,
                bitmap,
                feature,
                faceProportionalRectF,
                previewState,
                checkpointNumber,
                allFramesUsed,
                frameIndex
            ))
      }

      frameCountExceeded -> {
        // Past the deadline on the final checkpoint, a closing frame numbered 1 makes the
        // collector flush the last best frame and stop; on other checkpoints the frame is dropped.
        if (allFramesUsed) {
          LogTags.tagFor(this)
          emitFrame(
              CandidateLivenessFrame(
                  frame,
                  bitmap,
                  feature,
                  faceProportionalRectF,
                  previewState,
                  checkpointNumber,
                  true,
                  1
              ))
          return PreviewState.END_FACE_PATH
        } else {
          LogTags.tagFor(this)
        }
      }

      else -> {
        LogTags.tagFor(this)
        frameStats.markStart()
        // A frame within its checkpoint's limits is pushed on for blur comparison.
        emitFrame(
            CandidateLivenessFrame(
                frame,
                bitmap,
                feature,
                faceProportionalRectF,
                previewState,
                checkpointNumber,
                allFramesUsed,
                frameIndex
            ))
      }
    }

    return previewState
  }
}
