/*
 * Supplies Moxy a LoanSimulationView$$State, which records view commands and reapplies them when
 * screens attach.
 */
package com.obledor.android.core.features.presenters.loanSimulation;

import com.obledor.android.core.features.views.loanSimulation.LoanSimulationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoanSimulationView.
 */
public class LoanSimulationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is created on every call.
        return new LoanSimulationView$$State();
    }
}
