/*
 * Hands Moxy a CurrentAccountsDetailsView$$State that records view commands so screens attaching
 * later still receive them.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CurrentAccountsDetailsView.
 */
public class CurrentAccountsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is created on every call; nothing is cached.
        return new CurrentAccountsDetailsView$$State();
    }
}
