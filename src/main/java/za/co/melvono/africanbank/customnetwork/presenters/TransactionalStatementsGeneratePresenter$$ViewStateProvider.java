/*
 * Returns a new TransactionalStatementsGenerateView$$State, the Moxy view state for the statement
 * generation view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.TransactionalStatementsGenerateView$$State;

public class TransactionalStatementsGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionalStatementsGenerateView$$State();
    }
}
