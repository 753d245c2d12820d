/*
 * On each animation repeat, negates the value read from the direction getter and passes it to the
 * callback.
 */
package com.jallelor.sdk.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ReverseOnRepeatListener(
    private val direction: () -> Float,
    private val onDirectionChanged: (Float) -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        onDirectionChanged(direction() * -1f)
    }
}
