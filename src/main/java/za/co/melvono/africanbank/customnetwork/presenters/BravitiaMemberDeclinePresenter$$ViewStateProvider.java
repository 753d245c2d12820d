package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMemberDeclineView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMemberDeclinePresenter each time it is asked.
 */
public class BravitiaMemberDeclinePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMemberDeclineView$$State on every call; nothing is cached here.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMemberDeclineView$$State();
    }
}
