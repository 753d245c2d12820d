/*
 * Gives Moxy the view state for the own account transfer presenter, so calls to its view are
 * queued and replayed by OwnAccountTransferView$$State.
 */
package com.obledor.android.core.features.presenters.transfer.ownAccount;

import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for OwnAccountTransferView.
 */
public class OwnAccountTransferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Built anew on each call, so no queued commands carry over between states.
        return new OwnAccountTransferView$$State();
    }
}
