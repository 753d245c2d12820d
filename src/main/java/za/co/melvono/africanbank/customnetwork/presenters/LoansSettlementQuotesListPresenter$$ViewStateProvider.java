/*
 * Supplies a new LoansSettlementQuotesListView$$State per getViewState call; nothing is cached
 * between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LoansSettlementQuotesListView$$State;

public class LoansSettlementQuotesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoansSettlementQuotesListView$$State();
    }
}
