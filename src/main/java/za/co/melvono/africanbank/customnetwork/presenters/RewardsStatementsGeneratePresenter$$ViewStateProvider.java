/*
 * Gives Moxy a new RewardsStatementsGenerateView$$State on each getViewState call; that object
 * records commands sent to the view and replays them to attached views, per presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State;

public class RewardsStatementsGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RewardsStatementsGenerateView$$State();
    }
}
