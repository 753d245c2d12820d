/*
 * Provides Moxy a LoanProductsView$$State that keeps commands for the view and replays them on
 * attach.
 */
package com.obledor.android.core.features.presenters.loanProducts;

import com.obledor.android.core.features.views.loanProducts.LoanProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoanProductsView.
 */
public class LoanProductsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a fresh instance.
        return new LoanProductsView$$State();
    }
}
