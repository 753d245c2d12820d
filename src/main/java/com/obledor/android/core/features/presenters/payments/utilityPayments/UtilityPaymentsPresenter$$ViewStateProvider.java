/*
 * Gives Moxy the view state for UtilityPaymentsPresenter by building a UtilityPaymentsView$$State
 * when one is requested.
 */
package com.obledor.android.core.features.presenters.payments.utilityPayments;

import com.obledor.android.core.features.views.payments.utilityPayments.UtilityPaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for UtilityPaymentsView.
 */
public class UtilityPaymentsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call, because this class keeps no field.
        return new UtilityPaymentsView$$State();
    }
}
