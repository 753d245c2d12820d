/*
 * Provides Moxy an ExchangesView$$State that records view commands and replays them when screens
 * attach.
 */
package com.obledor.android.core.features.presenters.exchanges;

import com.obledor.android.core.features.views.exchanges.ExchangesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ExchangesView.
 */
public class ExchangesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call builds a fresh state.
        return new ExchangesView$$State();
    }
}
