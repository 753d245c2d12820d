/*
 * Returns a new VoucherBuyView$$State whenever getViewState is called; Moxy keeps this presenter's
 * view commands in it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VoucherBuyView$$State;

public class VoucherBuyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VoucherBuyView$$State();
    }
}
