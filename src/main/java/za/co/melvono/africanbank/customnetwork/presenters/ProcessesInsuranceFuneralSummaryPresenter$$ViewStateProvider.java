/*
 * Supplies Moxy with the view state for ProcessesInsuranceFuneralSummaryPresenter; each
 * getViewState call returns a new ProcessesInsuranceFuneralSummaryView$$State, which holds view
 * commands for attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProcessesInsuranceFuneralSummaryView$$State;

public class ProcessesInsuranceFuneralSummaryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProcessesInsuranceFuneralSummaryView$$State();
    }
}
