/*
 * Gives Moxy the view state for LoginWorkflowPresenter by creating a LoginWorkflowView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoginWorkflowView.
 */
public class LoginWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call, because this class stores nothing.
        return new LoginWorkflowView$$State();
    }
}
