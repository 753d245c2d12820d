/*
 * Gives Moxy the view state for QuickActionsPresenter by creating a QuickActionsView$$State on
 * request.
 */
package com.obledor.android.core.features.presenters.quickActions;

import com.obledor.android.core.features.views.quickActions.QuickActionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for QuickActionsView.
 */
public class QuickActionsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance every call, because this class keeps no field.
        return new QuickActionsView$$State();
    }
}
