/*
 * Gives Moxy a new PendingCreditMyDetailsContinueView$$State for the my-details-continue
 * presenter. It keeps view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditMyDetailsContinueView$$State;

public class PendingCreditMyDetailsContinuePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditMyDetailsContinueView$$State();
    }
}
