/*
 * Produces a new CreditDeliveryAddressSaveView$$State for every getViewState call, giving Moxy the
 * store of view commands for CreditDeliveryAddressSavePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditDeliveryAddressSaveView$$State;

public class CreditDeliveryAddressSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditDeliveryAddressSaveView$$State();
    }
}
