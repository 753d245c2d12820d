/*
 * Supplies the Moxy view state for FuneralInsuranceMembersConstraintsPresenter; each getViewState
 * call returns a new FuneralInsuranceMembersConstraintsView$$State that routes commands to the
 * presenter's view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceMembersConstraintsView$$State;

public class FuneralInsuranceMembersConstraintsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceMembersConstraintsView$$State();
    }
}
