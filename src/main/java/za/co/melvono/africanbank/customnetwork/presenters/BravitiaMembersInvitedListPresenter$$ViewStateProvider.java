package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMembersInvitedListView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMembersInvitedListPresenter each time it is asked.
 */
public class BravitiaMembersInvitedListPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMembersInvitedListView$$State on every call; nothing is cached here,
     * so each request builds a fresh state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMembersInvitedListView$$State();
    }
}
