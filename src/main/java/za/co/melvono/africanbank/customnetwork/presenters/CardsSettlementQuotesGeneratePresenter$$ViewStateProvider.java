/*
 * Gives Moxy a new CardsSettlementQuotesGenerateView$$State so the settlement-quote generation
 * presenter has a view state that records and replays view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsSettlementQuotesGenerateView$$State;

public class CardsSettlementQuotesGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsSettlementQuotesGenerateView$$State();
    }
}
