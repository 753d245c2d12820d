/*
 * Supplies Moxy a SettingsConfigurationView$$State, which records commands sent to the view for
 * replay to screens attaching afterwards.
 */
package com.obledor.android.core.features.presenters.configurations;

import com.obledor.android.core.features.views.configurations.SettingsConfigurationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SettingsConfigurationView.
 */
public class SettingsConfigurationsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns its own state; none is shared.
        return new SettingsConfigurationView$$State();
    }
}
