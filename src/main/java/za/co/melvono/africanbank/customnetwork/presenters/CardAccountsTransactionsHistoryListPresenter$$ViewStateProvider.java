/*
 * Gives Moxy a new CardAccountsTransactionsHistoryViewList$$State on each request; that view state
 * queues view commands for this presenter and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardAccountsTransactionsHistoryViewList$$State;

public class CardAccountsTransactionsHistoryListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardAccountsTransactionsHistoryViewList$$State();
    }
}
