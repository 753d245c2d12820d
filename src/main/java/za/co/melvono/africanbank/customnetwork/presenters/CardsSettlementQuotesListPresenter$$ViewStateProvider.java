/*
 * Returns a new CardsSettlementQuotesListView$$State, which Moxy uses as the view state for the
 * settlement-quotes list presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsSettlementQuotesListView$$State;

public class CardsSettlementQuotesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsSettlementQuotesListView$$State();
    }
}
