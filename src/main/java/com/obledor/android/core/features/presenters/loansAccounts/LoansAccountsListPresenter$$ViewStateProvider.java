/*
 * Provides Moxy a LoansAccountsListView$$State that stores commands sent to the view and replays
 * them on attach.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.views.loansAccounts.LoansAccountsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoansAccountsListView.
 */
public class LoansAccountsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call yields a separate instance, so callers never share one.
        return new LoansAccountsListView$$State();
    }
}
