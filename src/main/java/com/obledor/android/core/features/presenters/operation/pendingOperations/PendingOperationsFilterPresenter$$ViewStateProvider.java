/*
 * Gives Moxy the view state for PendingOperationsFilterPresenter by creating a
 * PendingOperationsFilterView$$State, imported from the matching views package, when asked.
 */
package com.obledor.android.core.features.presenters.operation.pendingOperations;

import com.obledor.android.core.features.views.operation.pendingOperations.PendingOperationsFilterView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PendingOperationsFilterView.
 */
public class PendingOperationsFilterPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, because this class holds no field.
        return new PendingOperationsFilterView$$State();
    }
}
