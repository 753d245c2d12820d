/*
 * Gives Moxy the view state for SavingsAccountTransactionsPresenter by building a
 * SavingsAccountTransactionsView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SavingsAccountTransactionsView.
 */
public class SavingsAccountTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends view commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; this class stores nothing.
        return new SavingsAccountTransactionsView$$State();
    }
}
