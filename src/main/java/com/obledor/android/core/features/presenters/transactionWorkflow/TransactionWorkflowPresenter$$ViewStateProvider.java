/*
 * Gives Moxy the view state for TransactionWorkflowPresenter by building a
 * TransactionWorkflowView$$State, imported from the views.transationWorkflow package as spelled
 * there.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow;

import com.obledor.android.core.features.views.transationWorkflow.TransactionWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for TransactionWorkflowView.
 */
public class TransactionWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call, because this class keeps no field.
        return new TransactionWorkflowView$$State();
    }
}
