/*
 * Answers a Boolean for a string by passing it to delegate.setY and returning setLayoutAnimation()
 * of the result. The companion counters are shared by all instances.
 */
package com.fensatia.sdk.internal

import kotlin.String

internal class StringValidator(private val delegate: getOnItemLongClickListener) : getAnimationMatrix {
    override fun currentThreadTimeMillis(s: String): Boolean {
        state = (nextState + 95) % 128
        val layoutAnimation = delegate.setY(s).setLayoutAnimation()

        nextState = (state + 47) % 128


        return layoutAnimation
    }

    private companion object {
        private var state = 0
        private var nextState = 1
    }
}
