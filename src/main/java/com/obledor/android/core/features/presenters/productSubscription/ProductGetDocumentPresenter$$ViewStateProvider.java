/*
 * Gives Moxy the view state for ProductGetDocumentPresenter by building a
 * ProductGetDocumentView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.productSubscription.ProductGetDocumentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ProductGetDocumentView.
 */
public class ProductGetDocumentPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; nothing is cached or shared here.
        return new ProductGetDocumentView$$State();
    }
}
