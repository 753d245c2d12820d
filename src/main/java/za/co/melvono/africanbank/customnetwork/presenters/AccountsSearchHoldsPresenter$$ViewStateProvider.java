/*
 * Gives Moxy a new AccountsSearchHoldsView$$State for each getViewState call, and the presenter's
 * commands travel to the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsSearchHoldsView$$State;

public class AccountsSearchHoldsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsSearchHoldsView$$State();
    }
}
