/*
 * Supplies the Moxy view state for FuneralInsuranceSummaryPolicyPresenter; every getViewState call
 * returns a new FuneralInsuranceSummaryPolicyView$$State that carries its view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceSummaryPolicyView$$State;

public class FuneralInsuranceSummaryPolicyPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceSummaryPolicyView$$State();
    }
}
