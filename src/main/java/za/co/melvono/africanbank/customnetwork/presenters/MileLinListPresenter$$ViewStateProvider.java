package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CancelBreakListView$$State;

public class MileLinListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Moxy calls this to build the view state that records and replays commands for
        // MileLinListView.
        return new CancelBreakListView$$State();
    }
}
