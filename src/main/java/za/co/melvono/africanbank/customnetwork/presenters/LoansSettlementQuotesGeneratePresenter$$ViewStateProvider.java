/*
 * Returns a new LoansSettlementQuotesGenerateView$$State each time Moxy calls getViewState,
 * supplying the view state for this presenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LoansSettlementQuotesGenerateView$$State;

public class LoansSettlementQuotesGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoansSettlementQuotesGenerateView$$State();
    }
}
