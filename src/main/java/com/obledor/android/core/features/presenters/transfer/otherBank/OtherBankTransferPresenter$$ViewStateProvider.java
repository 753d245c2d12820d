/*
 * Supplies Moxy with the view state for the other bank transfer presenter, routing its view calls
 * through OtherBankTransferView$$State.
 */
package com.obledor.android.core.features.presenters.transfer.otherBank;

import com.obledor.android.core.features.views.transfer.otherBank.OtherBankTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for OtherBankTransferView.
 */
public class OtherBankTransferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a fresh state whose command queue starts empty.
        return new OtherBankTransferView$$State();
    }
}
