/*
 * Supplies Moxy a CreditCardsListView$$State, which keeps view commands for replay when a screen
 * attaches.
 */
package com.obledor.android.core.features.presenters.creditCards;

import com.obledor.android.core.features.views.creditCards.CreditCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CreditCardsListView.
 */
public class CreditCardsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A separate state is returned on every call.
        return new CreditCardsListView$$State();
    }
}
