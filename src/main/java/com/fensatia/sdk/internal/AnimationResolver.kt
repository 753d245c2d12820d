/*
 * Builds an asin.setLayoutAnimation from a layout and a Button's label through a fixed call chain
 * that starts at asin.setLayoutAnimation.setY(), then casts the result. The companion counters are
 * shared by every instance and advance modulo 128 on each call.
 */
package com.fensatia.sdk.internal

internal class AnimationResolver : setSaveEnabled {
    override fun setY(layout: asin.setX, clientConfig: com.fensatia.sdk.Button): asin.setLayoutAnimation {
        val i = state + 113
        nextState = i % 128
        val animation: asin.setLayoutAnimation
        if (i % 2 != 0) {
            val obj = asin.setLayoutAnimation.setY().setY(layout).getDrawableState(clientConfig.label).setY()
            animation = obj as asin.setLayoutAnimation
            67 / 0
        } else {
            val y = asin.setLayoutAnimation.setY().setY(layout).getDrawableState(clientConfig.label).setY()
            animation = y as asin.setLayoutAnimation
        }
        val next = nextState + 43
        state = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return animation
    }

    private companion object {
        private var nextState = 0

        private var state = 1
    }

}
