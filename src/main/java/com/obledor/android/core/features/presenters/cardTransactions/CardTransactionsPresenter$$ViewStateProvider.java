/*
 * Hands Moxy a CardTransactionsView$$State, which stores commands for the view until attached
 * screens can apply them.
 */
package com.obledor.android.core.features.presenters.cardTransactions;

import com.obledor.android.core.features.views.cardTransactions.CardTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CardTransactionsView.
 */
public class CardTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a separate instance, so no history is shared.
        return new CardTransactionsView$$State();
    }
}
