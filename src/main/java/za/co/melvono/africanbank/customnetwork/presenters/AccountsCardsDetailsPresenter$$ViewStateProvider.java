/*
 * Supplies Moxy with a new AccountsCardsDetailsView$$State on every getViewState call, and the
 * presenter's commands reach the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsCardsDetailsView$$State;

public class AccountsCardsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsCardsDetailsView$$State();
    }
}
