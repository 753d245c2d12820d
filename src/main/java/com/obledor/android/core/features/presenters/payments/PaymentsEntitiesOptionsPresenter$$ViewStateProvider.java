/*
 * Gives Moxy the view state for PaymentsEntitiesOptionsPresenter by creating a
 * PaymentsEntitiesOptionsView$$State when asked.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.features.views.payments.PaymentsEntitiesOptionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PaymentsEntitiesOptionsView.
 */
public class PaymentsEntitiesOptionsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, because nothing is cached here.
        return new PaymentsEntitiesOptionsView$$State();
    }
}
