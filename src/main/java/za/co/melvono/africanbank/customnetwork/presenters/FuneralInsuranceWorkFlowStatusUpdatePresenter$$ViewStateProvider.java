/*
 * Supplies the Moxy view state for FuneralInsuranceWorkFlowStatusUpdatePresenter; each
 * getViewState call returns a new FuneralInsuranceWorkFlowStatusUpdateView$$State that routes its
 * view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceWorkFlowStatusUpdateView$$State;

public class FuneralInsuranceWorkFlowStatusUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceWorkFlowStatusUpdateView$$State();
    }
}
