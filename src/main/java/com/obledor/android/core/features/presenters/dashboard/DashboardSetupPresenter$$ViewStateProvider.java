/*
 * Gives Moxy a DashboardSetupView$$State, which records commands for the view and replays them on
 * attach.
 */
package com.obledor.android.core.features.presenters.dashboard;

import com.obledor.android.core.features.views.dashboard.DashboardSetupView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for DashboardSetupView.
 */
public class DashboardSetupPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is returned per call.
        return new DashboardSetupView$$State();
    }
}
