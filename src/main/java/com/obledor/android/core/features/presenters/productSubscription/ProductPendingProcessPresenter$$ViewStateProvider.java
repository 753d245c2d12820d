/*
 * Gives Moxy the view state for ProductPendingProcessPresenter by building a
 * ProductPendingProcessView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.productSubscription.ProductPendingProcessView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ProductPendingProcessView.
 */
public class ProductPendingProcessPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call, because no field keeps an earlier one.
        return new ProductPendingProcessView$$State();
    }
}
