/*
 * Hands Moxy the view state for the watch settings presenter, so its view calls are queued by
 * WatchSettingsView$$State.
 */
package com.obledor.android.core.features.presenters.watchSettings;

import com.obledor.android.core.features.views.watchSettings.WatchSettingsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for WatchSettingsView.
 */
public class WatchSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call returns a new state with an empty command queue.
        return new WatchSettingsView$$State();
    }
}
