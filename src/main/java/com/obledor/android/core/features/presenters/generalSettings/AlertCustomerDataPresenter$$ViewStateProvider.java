/*
 * Provides Moxy an AlertCustomerDataView$$State that records view commands so screens attaching
 * afterwards still receive them.
 */
package com.obledor.android.core.features.presenters.generalSettings;

import com.obledor.android.core.features.views.generalSettings.AlertCustomerDataView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for AlertCustomerDataView.
 */
public class AlertCustomerDataPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a separate state; none is reused.
        return new AlertCustomerDataView$$State();
    }
}
