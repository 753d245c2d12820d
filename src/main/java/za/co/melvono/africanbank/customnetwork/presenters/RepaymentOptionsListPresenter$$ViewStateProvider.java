/*
 * Gives Moxy a new RepaymentOptionsListView$$State on each getViewState call; that object records
 * commands sent to the view and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State;

public class RepaymentOptionsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RepaymentOptionsListView$$State();
    }
}
