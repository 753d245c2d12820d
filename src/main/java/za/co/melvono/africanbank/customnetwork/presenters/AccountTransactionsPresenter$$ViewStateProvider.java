/*
 * Returns a new AccountTransactionsView$$State whenever Moxy asks this presenter's provider for a
 * view state, and commands reach the view through that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountTransactionsView$$State;

public class AccountTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountTransactionsView$$State();
    }
}
