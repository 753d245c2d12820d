/*
 * Hands Moxy a new CardsAccountsPaymentTypesView$$State so the payment-types presenter has a view
 * state that records commands and replays them to any attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsAccountsPaymentTypesView$$State;

public class CardsAccountsPaymentTypesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsAccountsPaymentTypesView$$State();
    }
}
