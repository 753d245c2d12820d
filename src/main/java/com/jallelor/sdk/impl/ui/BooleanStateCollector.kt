/*
 * Each emitted flag triggers the presenter's handleFlagChange, and the emitted value itself is
 * ignored.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateCollector(private val uiController: PresenterImpl):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        uiController.handleFlagChange()
    }
}
