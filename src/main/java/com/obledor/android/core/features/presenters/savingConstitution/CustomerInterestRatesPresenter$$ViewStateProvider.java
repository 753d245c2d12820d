/*
 * Gives Moxy the view state for CustomerInterestRatesPresenter by creating a
 * CustomerInterestRatesView$$State, taken from the savingConstitution views package, on request.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import com.obledor.android.core.features.views.savingConstitution.CustomerInterestRatesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CustomerInterestRatesView.
 */
public class CustomerInterestRatesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call; nothing is cached.
        return new CustomerInterestRatesView$$State();
    }
}
