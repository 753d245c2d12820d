package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BravitiaMemberApproveView$$State;

/**
 * Supplies Moxy a new view state for BravitiaMemberApprovePresenter each time it is asked.
 */
public class BravitiaMemberApprovePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Returns a new BravitiaMemberApproveView$$State on every call; nothing is cached here.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BravitiaMemberApproveView$$State();
    }
}
