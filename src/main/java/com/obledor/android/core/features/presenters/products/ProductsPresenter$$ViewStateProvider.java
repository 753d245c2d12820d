/*
 * Gives Moxy the view state for ProductsPresenter by building a ProductsView$$State when asked.
 */
package com.obledor.android.core.features.presenters.products;

import com.obledor.android.core.features.views.products.ProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ProductsView.
 */
public class ProductsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; nothing is stored.
        return new ProductsView$$State();
    }
}
