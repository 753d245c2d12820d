/*
 * Supplies Moxy a ChallengeCredentialsView$$State, which keeps commands for the view and replays
 * them to screens attaching later.
 */
package com.obledor.android.core.features.presenters.generic;

import com.obledor.android.core.features.views.generic.ChallengeCredentialsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ChallengeCredentialsView.
 */
public class ChallengeCredentialsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance is built per call.
        return new ChallengeCredentialsView$$State();
    }
}
