/*
 * Pushes the view state carried by an EmitViewState action into the controller's view state flow.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction

class ViewStateEmitter(
    private val controller: GpaController,
    private val action: DiGpaAction
) {
    suspend operator fun invoke() {
        controller.viewStateFlow.emit((action as DiGpaAction.EmitViewState).viewState)
    }
}
