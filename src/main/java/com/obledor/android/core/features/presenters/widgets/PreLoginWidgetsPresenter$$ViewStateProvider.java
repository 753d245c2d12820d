/*
 * Supplies Moxy with PreLoginWidgetsView$$State for the pre-login widgets presenter, which queues
 * and delivers its view calls.
 */
package com.obledor.android.core.features.presenters.widgets;

import com.obledor.android.core.features.views.widgets.PreLoginWidgetsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PreLoginWidgetsView.
 */
public class PreLoginWidgetsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a separate state with its own queue.
        return new PreLoginWidgetsView$$State();
    }
}
