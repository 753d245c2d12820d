/*
 * Hands Moxy a new InitializeAccountsProcessView$$State each time it needs the view state for
 * InitializeAccountsProcessPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InitializeAccountsProcessView$$State;

public class InitializeAccountsProcessPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InitializeAccountsProcessView$$State();
    }
}
