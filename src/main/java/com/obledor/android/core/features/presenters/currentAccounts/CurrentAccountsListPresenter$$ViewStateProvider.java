/*
 * Gives Moxy a CurrentAccountsListView$$State, which holds commands for the view and replays them
 * when screens attach.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CurrentAccountsListView.
 */
public class CurrentAccountsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a separate instance.
        return new CurrentAccountsListView$$State();
    }
}
