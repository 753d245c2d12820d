/*
 * Supplies Moxy a CartTransactionsView$$State, which records commands sent to the view and
 * reapplies them on attach.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.features.views.cart.CartTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CartTransactionsView.
 */
public class CartTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call builds its own state instance.
        return new CartTransactionsView$$State();
    }
}
