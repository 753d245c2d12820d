/*
 * Creates a fresh LoansStatementsGenerateView$$State for each getViewState call made by Moxy.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LoansStatementsGenerateView$$State;

public class LoansStatementsGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoansStatementsGenerateView$$State();
    }
}
