/*
 * Gives Moxy a fresh AccountValidateView$$State each time getViewState is called, and this
 * presenter's commands reach the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountValidateView$$State;

public class AccountValidatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountValidateView$$State();
    }
}
