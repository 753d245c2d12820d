/*
 * Gives Moxy a SendToWorkflowView$$State, which stores commands for the view and reapplies them on
 * attach.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.features.views.forgetData.SendToWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SendToWorkflowView.
 */
public class SendToWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is created on every call.
        return new SendToWorkflowView$$State();
    }
}
