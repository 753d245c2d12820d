/*
 * Supplies Moxy with the view state for the funeral-insurance initialize presenter by returning a
 * new FuneralInsuranceInitializeView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceInitializeView$$State;

public class FuneralInsuranceInitializePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceInitializeView$$State();
    }
}
