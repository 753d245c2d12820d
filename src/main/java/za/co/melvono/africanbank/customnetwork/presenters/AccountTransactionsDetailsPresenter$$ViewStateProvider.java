/*
 * Hands Moxy a new AccountTransactionsDetailsView$$State each time getViewState is called, and the
 * presenter's view commands reach attached views through that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountTransactionsDetailsView$$State;

public class AccountTransactionsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountTransactionsDetailsView$$State();
    }
}
