/*
 * Hands out a new CreditGetDeliveryAddressView$$State whenever getViewState is called, so Moxy can
 * queue commands for the delivery address presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditGetDeliveryAddressView$$State;

public class CreditGetDeliveryAddressPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditGetDeliveryAddressView$$State();
    }
}
