/*
 * Supplies Moxy with the view state for WithdrawalListPresenter: each getViewState call builds a
 * new WithdrawalListView$$State, which records view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.WithdrawalListView$$State;

public class WithdrawalListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawalListView$$State();
    }
}
