/*
 * Supplies the Moxy view state for FuneralInsuranceGetSavePaymentDetailsPresenter; each call to
 * getViewState builds a new FuneralInsuranceGetSavePaymentDetailsView$$State for routing the
 * presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceGetSavePaymentDetailsView$$State;

public class FuneralInsuranceGetSavePaymentDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceGetSavePaymentDetailsView$$State();
    }
}
