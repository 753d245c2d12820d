/*
 * Moxy ViewStateProvider that returns a new PendingCreditSaveAddressView$$State on every
 * getViewState call, so callers never share one state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditSaveAddressView$$State;

public class PendingCreditSaveAddressPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditSaveAddressView$$State();
    }
}
