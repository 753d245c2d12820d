/*
 * Gives Moxy the view state for OperationsFilterPresenter by building an
 * OperationsFilterView$$State on request.
 */
package com.obledor.android.core.features.presenters.operation;

import com.obledor.android.core.features.views.operation.OperationsFilterView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for OperationsFilterView.
 */
public class OperationsFilterPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; nothing is cached.
        return new OperationsFilterView$$State();
    }
}
