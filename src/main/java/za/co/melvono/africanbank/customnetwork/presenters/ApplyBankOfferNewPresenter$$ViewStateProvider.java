/*
 * Every getViewState call hands Moxy a new ApplyBankOfferNewView$$State; the provider keeps no
 * reference to earlier instances.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankOfferNewView$$State;

public class ApplyBankOfferNewPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankOfferNewView$$State();
    }


}
