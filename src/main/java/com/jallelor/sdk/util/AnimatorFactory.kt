/*
 * Builds preconfigured ValueAnimators that pass each frame's animated value to a caller's callback
 * as a Float, an Int or an ARGB color Int. The point animator is built on the float animator: it
 * sweeps y between radius and minus radius while a ReverseOnRepeatListener flips a shared
 * direction variable, so x follows the right or left half of the circle.
 */
package com.jallelor.sdk.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.sqrt

object AnimatorFactory {

    fun createFloatAnimator(
        startValue: Float,
        endValue: Float,
        duration: Long,
        repeatCount: Int = 0,
        repeatMode: Int = ValueAnimator.RESTART,
        onFloatUpdate: (Float) -> Unit
    ): ValueAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
        this.duration = duration
        // Repeat settings are applied only for positive counts or -1, ValueAnimator's infinite
        // value; zero or other negatives keep the animator's defaults, and repeatMode is then
        // ignored.
        if (repeatCount > 0 || repeatCount == -1) {
            this.repeatCount = repeatCount
            this.repeatMode = repeatMode
        }
        addUpdateListener { animator ->
            onFloatUpdate(animator.animatedValue as Float)
        }
    }

    fun createIntAnimator(
        startValue: Int,
        endValue: Int,
        duration: Long,
        repeatCount: Int = 0,
        repeatMode: Int = ValueAnimator.RESTART,
        onIntUpdate: (Int) -> Unit
    ): ValueAnimator = ValueAnimator.ofInt(startValue, endValue).apply {
        this.duration = duration
        if (repeatCount > 0 || repeatCount == -1) {
            this.repeatCount = repeatCount
            this.repeatMode = repeatMode
        }
        addUpdateListener { animator ->
            onIntUpdate(animator.animatedValue as Int)
        }
    }

    fun createArgbAnimator(
        startColor: Int,
        endColor: Int,
        duration: Long,
        onValueUpdate: (Int) -> Unit
    ): ValueAnimator = ValueAnimator.ofArgb(startColor, endColor)
        .setDuration(duration)
        .apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                onValueUpdate(animator.animatedValue as Int)
            }
        }

    fun createPointAnimator(
        radius: Float,
        duration: Long,
        onValueUpdate: (PointF) -> Unit,
        onEnd: () -> Unit
    ): ValueAnimator {
        // Side of the circle for the x offset; flipped on every repeat.
        var direction = 1f

        // A count of 2 with REVERSE gives three passes: y goes from radius to -radius, back up,
        // then down again.
        val floatAnimator = createFloatAnimator(
            radius,
            -1f * radius,
            duration,
            2,
            ValueAnimator.REVERSE
        ) { offsetY ->
            val offsetX = sqrt((radius * radius) - (offsetY * offsetY)) * direction
            onValueUpdate(PointF(offsetX, offsetY))
        }

        floatAnimator.apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The listener reads and writes the local direction through lambdas, so frames after
            // each repeat use the flipped sign.
            addListener(ReverseOnRepeatListener(direction = { direction }) { value ->
                direction = value
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
        }
        return floatAnimator
    }
}
