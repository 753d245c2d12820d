/*
 * Gives Moxy the view state for LoansPaymentsPlanPresenter by building a
 * LoansPaymentsPlanView$$State when asked.
 */
package com.obledor.android.core.features.presenters.loansPaymentsPlan;

import com.obledor.android.core.features.views.loansPaymentsPlan.LoansPaymentsPlanView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoansPaymentsPlanView.
 */
public class LoansPaymentsPlanPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to get the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object on each call; the class keeps no field to cache one.
        return new LoansPaymentsPlanView$$State();
    }
}
