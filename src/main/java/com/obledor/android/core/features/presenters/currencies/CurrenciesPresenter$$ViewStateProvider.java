/*
 * Supplies Moxy a CurrenciesView$$State, which keeps commands for the view and reapplies them on
 * attach.
 */
package com.obledor.android.core.features.presenters.currencies;

import com.obledor.android.core.features.views.currencies.CurrenciesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CurrenciesView.
 */
public class CurrenciesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds its own state.
        return new CurrenciesView$$State();
    }
}
