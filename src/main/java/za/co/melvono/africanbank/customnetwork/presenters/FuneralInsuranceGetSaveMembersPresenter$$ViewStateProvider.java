/*
 * Supplies the Moxy view state for FuneralInsuranceGetSaveMembersPresenter: every getViewState
 * call builds a new FuneralInsuranceGetSaveMembersView$$State, through which the presenter's view
 * commands pass.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceGetSaveMembersView$$State;

public class FuneralInsuranceGetSaveMembersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceGetSaveMembersView$$State();
    }
}
