/*
 * Returns a fresh VoucherBuyAgainCreateView$$State on each getViewState call; Moxy uses it to hold
 * the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VoucherBuyAgainCreateView$$State;

public class VoucherBuyAgainCreatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VoucherBuyAgainCreateView$$State();
    }
}
