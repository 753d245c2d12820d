package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMembersRequestedListView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMembersRequestedListPresenter each time it is asked.
 */
public class BravitiaMembersRequestedListPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMembersRequestedListView$$State on every call; nothing is cached here,
     * so each request builds a fresh state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMembersRequestedListView$$State();
    }
}
