/*
 * Returns a newly built LoansStatementsListView$$State on every getViewState call, which Moxy uses
 * as the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LoansStatementsListView$$State;

public class LoansStatementsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoansStatementsListView$$State();
    }
}
