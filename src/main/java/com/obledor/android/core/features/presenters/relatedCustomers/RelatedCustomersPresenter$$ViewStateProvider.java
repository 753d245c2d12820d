/*
 * Gives Moxy the view state for RelatedCustomersPresenter by creating a
 * RelatedCustomersView$$State on request.
 */
package com.obledor.android.core.features.presenters.relatedCustomers;

import com.obledor.android.core.features.views.relatedCustomers.RelatedCustomersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for RelatedCustomersView.
 */
public class RelatedCustomersPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, because this class holds no field.
        return new RelatedCustomersView$$State();
    }
}
