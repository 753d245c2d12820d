/*
 * Holds a fixed limit, a highest-seen peak, and a current/next step pair that only this class's
 * methods can change.
 */
package com.jallelor.sdk.session

public class ScaleState public constructor(public val limit: Int) {
    public var peak: Int = 0
        private set
    public var current: Int = 1
        private set
    public var next: Int = 1
        private set

    public fun updatePeak(current: Int) {
        // Peak only rises: starting from 0, inputs of 3 then 2 leave it at 3, and negative inputs
        // never replace it.
        if (current > peak) {
            this.peak = current
        }
    }

    public fun setCurrentAndNext(
        currentStep: Int,
        nextStep: Int,
    ) {
        this.current = currentStep
        this.next = nextStep
    }
}
