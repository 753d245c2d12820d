/*
 * Gives Moxy the view state for the voice navigation presenter, so calls to its view pass through
 * VoiceNavigationView$$State.
 */
package com.obledor.android.core.features.presenters.voiceNavigation;

import com.obledor.android.core.features.views.voiceNavigation.VoiceNavigationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for VoiceNavigationView.
 */
public class VoiceNavigationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A separate state per call, each holding its own queued commands.
        return new VoiceNavigationView$$State();
    }
}
