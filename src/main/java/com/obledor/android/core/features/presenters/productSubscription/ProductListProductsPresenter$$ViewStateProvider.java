/*
 * Gives Moxy the view state for ProductListProductsPresenter by creating a
 * ProductListProductsView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.productSubscription.ProductListProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ProductListProductsView.
 */
public class ProductListProductsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, because this class stores nothing.
        return new ProductListProductsView$$State();
    }
}
