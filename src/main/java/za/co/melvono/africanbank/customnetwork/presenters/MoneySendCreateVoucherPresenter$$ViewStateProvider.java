/*
 * Supplies the Moxy view state for MoneySendCreateVoucherPresenter: each getViewState call returns
 * a new MoneySendCreateVoucherView$$State that records view commands for replay.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MoneySendCreateVoucherView$$State;

public class MoneySendCreateVoucherPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MoneySendCreateVoucherView$$State();
    }
}
