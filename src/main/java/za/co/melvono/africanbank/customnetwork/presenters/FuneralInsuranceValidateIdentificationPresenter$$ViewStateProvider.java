/*
 * Supplies the Moxy view state for FuneralInsuranceValidateIdentificationPresenter; each
 * getViewState call returns a new FuneralInsuranceValidateIdentificationView$$State that routes
 * its view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceValidateIdentificationView$$State;

public class FuneralInsuranceValidateIdentificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FuneralInsuranceValidateIdentificationView$$State();
    }
}
