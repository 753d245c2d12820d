/*
 * Gives Moxy a new CardAcceptListView$$State on each request; that view state queues the
 * presenter's view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardAcceptListView$$State;

public class CardAcceptListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardAcceptListView$$State();
    }
}
