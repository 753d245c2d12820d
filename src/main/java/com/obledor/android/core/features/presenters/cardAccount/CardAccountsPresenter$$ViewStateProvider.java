/*
 * Provides Moxy a CardAccountsView$$State that holds view commands and replays them when a screen
 * attaches.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import com.obledor.android.core.features.views.cardAccount.CardAccountsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CardAccountsView.
 */
public class CardAccountsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is created on every call.
        return new CardAccountsView$$State();
    }
}
