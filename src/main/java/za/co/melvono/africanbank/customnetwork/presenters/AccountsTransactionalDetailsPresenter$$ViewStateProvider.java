/*
 * Returns a fresh AccountsTransactionalDetailsView$$State to Moxy on each getViewState call, and
 * this presenter's commands reach the attached view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsTransactionalDetailsView$$State;

public class AccountsTransactionalDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsTransactionalDetailsView$$State();
    }
}
