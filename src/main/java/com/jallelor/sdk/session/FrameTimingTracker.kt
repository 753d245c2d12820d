/*
 * Collects one ScaleState entry per checkpoint, plus the time between markStart and markEnd, for
 * BlurFrameProcessor's stats.
 */
package com.jallelor.sdk.session

internal class FrameTimingTracker {
  private var entriesList: MutableList<ScaleState> = ArrayList(10)
  private var currentEntry: ScaleState? = null
  private var blurDelayNanos = 0L
  private var startNanos = 0L

  fun getEntries(): List<ScaleState> = entriesList

  fun getBlurDelay(): Long = blurDelayNanos

  fun setCurrentValue(value: Int) {
    currentEntry?.updatePeak(value)
  }

  fun markStart() {
    startNanos = System.nanoTime()
  }

  fun recordBlur(current: Int, next: Int) {
    currentEntry?.setCurrentAndNext(current, next)
  }

  fun markEnd() {
    blurDelayNanos = System.nanoTime() - startNanos
  }

  /**
   * Each new entry's limit is the previous one's plus one, giving 1, 2, 3 for successive
   * checkpoints; later updates reach only this newest entry.
   */
  fun addEntry() {
    val prevCount = currentEntry?.limit ?: 0
    val newEntry = ScaleState(prevCount + 1)
    currentEntry = newEntry
    entriesList.add(newEntry)
  }
}
