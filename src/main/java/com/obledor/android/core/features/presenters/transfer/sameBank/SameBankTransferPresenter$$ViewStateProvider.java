/*
 * Provides Moxy with the view state for the same bank transfer presenter, which routes its view
 * calls through SameBankTransferView$$State.
 */
package com.obledor.android.core.features.presenters.transfer.sameBank;

import com.obledor.android.core.features.views.transfer.sameBank.SameBankTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SameBankTransferView.
 */
public class SameBankTransferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call yields a separate state with its own empty command queue.
        return new SameBankTransferView$$State();
    }
}
