/*
 * Wraps the face detector built by the factory for the given capture options, and reports its name
 * and throughput through state flows. The name is emitted once, from a coroutine launched at
 * creation. Each detectFace call is serialized by a mutex and timed by FacesPerSecondMeter, and a
 * successful call is followed by an FPS emission.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.face.FaceDetector
import com.jallelor.sdk.face.getFaceDetectorFactory
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.pipeline.FaceDetector2
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.meter.FacesPerSecondMeter
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.MutableStateFlow

internal class FaceDetectionScope(context: Context,
                                  captureOptions: NetworkSettings.CaptureOptions,
                                  faceDetectorType: MutableStateFlow<String>,
                                  private val faceDetectorFPS: MutableStateFlow<RendererFps>,
                                  defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(defaultDispatcher), FaceDetector2 {

  private val facesPerSecondMeter = FacesPerSecondMeter()
  private val mutex = Mutex()

  private val faceDetector: FaceDetector = getFaceDetectorFactory(context, captureOptions).getFaceDetector(context)

  init {
    launch { faceDetectorType.emit(faceDetector.name) }
  }


  override fun setOmega(omega: Double) {
    faceDetector.omega = omega
  }

  /**
   * The mutex lets only one detection run at a time; if detection throws, the lock is still
   * released, but no FPS value is emitted.
   */
  override suspend fun detectFace(bitmap: Bitmap): FaceFeature? {
    mutex.lock()
    return try {
      facesPerSecondMeter.startMeasurement()
      val result = faceDetector.detectFace(bitmap)
      emitFpsMetric()
      result
    } finally {
      mutex.unlock()
    }
  }

  /**
   * Closes the timing started in detectFace, resets the meter's window, and then publishes the
   * meter's data.
   */
  private suspend fun emitFpsMetric() {
    facesPerSecondMeter.endMeasurement()
    facesPerSecondMeter.resetWindow()
    faceDetectorFPS.emit(facesPerSecondMeter.getFpsMetricData())
  }
}
