/*
 * Supplies the Moxy view state for FuneralInsuranceGetSaveOffersPresenter; each getViewState call
 * returns a new FuneralInsuranceGetSaveOffersView$$State that carries the presenter's commands to
 * its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceGetSaveOffersView$$State;

public class FuneralInsuranceGetSaveOffersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceGetSaveOffersView$$State();
    }
}
