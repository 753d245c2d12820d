/*
 * Provides Moxy a DebitCardsListView$$State that keeps view commands for replay to screens
 * attaching later.
 */
package com.obledor.android.core.features.presenters.debitCards;

import com.obledor.android.core.features.views.debitCards.DebitCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for DebitCardsListView.
 */
public class DebitCardsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates its own state.
        return new DebitCardsListView$$State();
    }
}
