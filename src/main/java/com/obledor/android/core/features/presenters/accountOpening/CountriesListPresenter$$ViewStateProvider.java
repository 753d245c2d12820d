/*
 * Gives Moxy a CountriesListView$$State, which keeps commands sent to the view for replay to
 * screens that attach later.
 */
package com.obledor.android.core.features.presenters.accountOpening;

import com.obledor.android.core.features.views.accountOpening.CountriesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CountriesListView.
 */
public class CountriesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state is built on every call, so no two callers share one.
        return new CountriesListView$$State();
    }
}
