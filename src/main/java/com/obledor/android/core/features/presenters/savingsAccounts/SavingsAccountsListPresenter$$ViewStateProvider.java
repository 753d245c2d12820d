/*
 * Gives Moxy the view state for SavingsAccountsListPresenter by creating a
 * SavingsAccountsListView$$State when asked.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SavingsAccountsListView.
 */
public class SavingsAccountsListPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance every call, because this class keeps no field.
        return new SavingsAccountsListView$$State();
    }
}
