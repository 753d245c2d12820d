package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMembersActiveDeleteView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMembersActiveDeletePresenter each time it is asked.
 */
public class BravitiaMembersActiveDeletePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMembersActiveDeleteView$$State on every call; nothing is cached here,
     * so each request builds a fresh state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMembersActiveDeleteView$$State();
    }
}
