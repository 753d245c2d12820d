/*
 * Gives Moxy a BranchesView$$State that keeps view commands for replay when a screen attaches.
 */
package com.obledor.android.core.features.presenters.branches;

import com.obledor.android.core.features.views.branches.BranchesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for BranchesView.
 */
public class BranchesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call returns a new state; none is reused.
        return new BranchesView$$State();
    }
}
