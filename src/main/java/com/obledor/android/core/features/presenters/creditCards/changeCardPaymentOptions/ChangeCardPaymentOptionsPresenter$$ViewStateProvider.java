/*
 * Hands Moxy a ChangeCardPaymentOptionsView$$State that records commands sent to the view so
 * screens attaching afterwards still receive them.
 */
package com.obledor.android.core.features.presenters.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.features.views.creditCards.changeCardPaymentOptions.ChangeCardPaymentOptionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ChangeCardPaymentOptionsView.
 */
public class ChangeCardPaymentOptionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates its own state, so no command history is shared.
        return new ChangeCardPaymentOptionsView$$State();
    }
}
