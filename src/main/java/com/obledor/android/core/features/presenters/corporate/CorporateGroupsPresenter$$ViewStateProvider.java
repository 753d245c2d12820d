/*
 * Provides Moxy a CorporateGroupsView$$State that stores commands for the view and reapplies them
 * to screens attaching later.
 */
package com.obledor.android.core.features.presenters.corporate;

import com.obledor.android.core.features.views.corporate.CorporateGroupsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CorporateGroupsView.
 */
public class CorporateGroupsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Nothing is cached; each call builds a new state.
        return new CorporateGroupsView$$State();
    }
}
