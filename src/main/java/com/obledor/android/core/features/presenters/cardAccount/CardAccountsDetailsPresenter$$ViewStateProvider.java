/*
 * Gives Moxy a CardAccountsDetailsView$$State, which keeps commands sent to the view so
 * later-attached screens receive them too.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import com.obledor.android.core.features.views.cardAccount.CardAccountsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CardAccountsDetailsView.
 */
public class CardAccountsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // No caching: each call returns a fresh state.
        return new CardAccountsDetailsView$$State();
    }
}
