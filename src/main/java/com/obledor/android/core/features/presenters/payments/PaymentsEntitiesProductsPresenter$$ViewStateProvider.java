/*
 * Gives Moxy the view state for PaymentsEntitiesProductsPresenter by creating a
 * PaymentsEntitiesProductsView$$State when asked.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.features.views.payments.PaymentsEntitiesProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PaymentsEntitiesProductsView.
 */
public class PaymentsEntitiesProductsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call, because no field keeps an earlier one.
        return new PaymentsEntitiesProductsView$$State();
    }
}
