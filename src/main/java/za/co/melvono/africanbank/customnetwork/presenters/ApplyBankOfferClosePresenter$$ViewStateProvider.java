/*
 * Supplies Moxy with a newly built ApplyBankOfferCloseView$$State each time this presenter's view
 * state is requested, never reusing one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankOfferCloseView$$State;

public class ApplyBankOfferClosePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankOfferCloseView$$State();
    }


}
