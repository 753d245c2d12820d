/*
 * Supplies Moxy with the view state for ApplyBankOfferCloseV2Presenter, building a new
 * ApplyBankOfferCloseV2View$$State on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankOfferCloseV2View$$State;

public class ApplyBankOfferCloseV2Presenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankOfferCloseV2View$$State();
    }
}
