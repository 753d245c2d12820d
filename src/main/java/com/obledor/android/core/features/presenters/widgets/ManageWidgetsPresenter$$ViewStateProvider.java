/*
 * Tells Moxy to use ManageWidgetsView$$State for the manage widgets presenter, so that state
 * queues and delivers its view calls.
 */
package com.obledor.android.core.features.presenters.widgets;

import com.obledor.android.core.features.views.widgets.ManageWidgetsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ManageWidgetsView.
 */
public class ManageWidgetsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance each call, so commands are never shared.
        return new ManageWidgetsView$$State();
    }
}
