/*
 * Hands Moxy a LoansAccountTransactionsView$$State that holds commands for the view so screens
 * attaching later still receive them.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoansAccountTransactionsView.
 */
public class LoansAccountTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns its own state; none is shared.
        return new LoansAccountTransactionsView$$State();
    }
}
