/*
 * Supplies Moxy with the view state for RewardsTransactionHistoryListPresenter, a
 * RewardsTransactionHistoryListView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RewardsTransactionHistoryListView$$State;

public class RewardsTransactionHistoryListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new instance rather than a shared one.
        return new RewardsTransactionHistoryListView$$State();
    }
}
