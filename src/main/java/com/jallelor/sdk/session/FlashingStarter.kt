/*
 * Suspending wrapper that tells the controller to start flashing.
 */
package com.jallelor.sdk.session

class FlashingStarter(
    private val controller: GpaController
) {
    suspend operator fun invoke() {
        controller.startFlashing()
    }
}
