/*
 * Waits three seconds, then asks the controller to dispatch a start.
 */
package com.jallelor.sdk.session

import kotlinx.coroutines.delay

/**
 * Delaying and dispatching start
 */
class DelayedRetry(
    private val controller: GpaController
) {
    suspend operator fun invoke() {
        delay(3_000L)
        controller.dispatchStart()
    }
}
