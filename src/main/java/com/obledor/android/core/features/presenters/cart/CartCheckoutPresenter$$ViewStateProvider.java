/*
 * Gives Moxy a CartCheckoutView$$State that keeps view commands for replay to screens attaching
 * later.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.features.views.cart.CartCheckoutView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CartCheckoutView.
 */
public class CartCheckoutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state per call; none is reused.
        return new CartCheckoutView$$State();
    }
}
