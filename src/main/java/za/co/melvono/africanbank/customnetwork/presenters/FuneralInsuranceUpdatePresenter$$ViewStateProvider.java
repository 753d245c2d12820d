/*
 * Supplies the Moxy view state for FuneralInsuranceUpdatePresenter; each getViewState call returns
 * a new FuneralInsuranceUpdateView$$State that routes the presenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceUpdateView$$State;

public class FuneralInsuranceUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceUpdateView$$State();
    }
}
