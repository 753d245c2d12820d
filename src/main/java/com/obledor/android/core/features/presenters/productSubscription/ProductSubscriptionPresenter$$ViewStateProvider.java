/*
 * Gives Moxy the view state for ProductSubscriptionPresenter by creating a
 * ProductSubscriptionView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ProductSubscriptionView.
 */
public class ProductSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call; nothing here is cached or shared.
        return new ProductSubscriptionView$$State();
    }
}
