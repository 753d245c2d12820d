/*
 * Gives Moxy a ConfigurationsView$$State that stores commands for the view and reapplies them when
 * screens attach.
 */
package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.views.configurations.ConfigurationsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ConfigurationsView.
 */
public class ConfigurationsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance is built on every call.
        return new ConfigurationsView$$State();
    }
}
