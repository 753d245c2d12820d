/*
 * Returns a new PendingCreditContinueOfferView$$State on every getViewState call, supplying the
 * view state used by PendingCreditContinueOfferPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditContinueOfferView$$State;

public class PendingCreditContinueOfferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditContinueOfferView$$State();
    }
}
