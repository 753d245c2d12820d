/*
 * Tells Moxy to back the update push token presenter with UpdatePushTokenView$$State, through
 * which its view calls are queued and delivered.
 */
package com.obledor.android.core.features.presenters.updatePushToken;

import com.obledor.android.core.features.views.updatePushToken.UpdatePushTokenView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for UpdatePushTokenView.
 */
public class UpdatePushTokenPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance per call, so no command queue is shared.
        return new UpdatePushTokenView$$State();
    }
}
