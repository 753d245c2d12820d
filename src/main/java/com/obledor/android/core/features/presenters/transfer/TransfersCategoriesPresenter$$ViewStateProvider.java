/*
 * Hands Moxy the view state for the transfers categories presenter, so that presenter's view calls
 * pass through TransfersCategoriesView$$State.
 */
package com.obledor.android.core.features.presenters.transfer;

import com.obledor.android.core.features.views.transfer.TransfersCategoriesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for TransfersCategoriesView.
 */
public class TransfersCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a separate state with its own command queue.
        return new TransfersCategoriesView$$State();
    }
}
