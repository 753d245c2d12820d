/*
 * Gives Moxy the view state for ConfigurablePaymentsPresenter by building a
 * ConfigurablePaymentsView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.payments.configurablePayments;

import com.obledor.android.core.features.views.payments.configurablePayments.ConfigurablePaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ConfigurablePaymentsView.
 */
public class ConfigurablePaymentsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends view commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; nothing is cached here.
        return new ConfigurablePaymentsView$$State();
    }
}
