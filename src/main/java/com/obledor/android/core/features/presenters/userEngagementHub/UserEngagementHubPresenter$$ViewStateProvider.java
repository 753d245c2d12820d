/*
 * Supplies Moxy with the view state for the user engagement hub presenter, routing its view calls
 * through UserEngagementHubView$$State.
 */
package com.obledor.android.core.features.presenters.userEngagementHub;

import com.obledor.android.core.features.views.userEngagementHub.UserEngagementHubView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for UserEngagementHubView.
 */
public class UserEngagementHubPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates a fresh state whose command queue starts empty.
        return new UserEngagementHubView$$State();
    }
}
