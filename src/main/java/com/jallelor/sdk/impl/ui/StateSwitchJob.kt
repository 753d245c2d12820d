/*
 * Runs the presenter's state switch in the caller's coroutine scope and passes that scope along.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.CoroutineScope

internal class StateSwitchJob(private val uiController: PresenterImpl) {
    suspend operator fun CoroutineScope.invoke() = uiController.switchState(this)
}
