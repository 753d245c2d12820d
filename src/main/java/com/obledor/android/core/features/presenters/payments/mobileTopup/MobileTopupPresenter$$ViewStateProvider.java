/*
 * Gives Moxy the view state for MobileTopupPresenter by creating a MobileTopUpView$$State, whose
 * name capitalises Up, on request.
 */
package com.obledor.android.core.features.presenters.payments.mobileTopup;

import com.obledor.android.core.features.views.payments.mobileTopup.MobileTopUpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MobileTopUpView.
 */
public class MobileTopupPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance every call; this class stores nothing.
        return new MobileTopUpView$$State();
    }
}
