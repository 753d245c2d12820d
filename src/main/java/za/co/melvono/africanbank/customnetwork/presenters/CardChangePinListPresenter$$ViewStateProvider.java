/*
 * Gives Moxy a new CardChangePinListView$$State on each request; that view state queues view
 * commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardChangePinListView$$State;

public class CardChangePinListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardChangePinListView$$State();
    }
}
