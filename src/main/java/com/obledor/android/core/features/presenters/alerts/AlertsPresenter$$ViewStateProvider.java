package com.obledor.android.core.features.presenters.alerts;

import com.obledor.android.core.features.views.alerts.AlertsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for AlertsView.
 */
public class AlertsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh AlertsView$$State per call; presenters never share one view state.
        return new AlertsView$$State();
    }
}
