/*
 * Returns a fresh AccountsDetailsContactSmnSaveView$$State to Moxy on each getViewState call, and
 * commands from this presenter reach the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsDetailsContactSmnSaveView$$State;

public class AccountsDetailsContactSmnSavePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsDetailsContactSmnSaveView$$State();
    }
}
