package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMembersInvitedRemoveView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMembersInvitedRemovePresenter each time it is asked.
 */
public class BravitiaMembersInvitedRemovePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMembersInvitedRemoveView$$State on every call; nothing is cached here,
     * so each request builds a fresh state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMembersInvitedRemoveView$$State();
    }
}
