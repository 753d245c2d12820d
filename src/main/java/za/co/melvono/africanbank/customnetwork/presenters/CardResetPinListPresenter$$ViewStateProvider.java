/*
 * Gives Moxy a new CardResetPinListView$$State on each request; that view state queues view
 * commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardResetPinListView$$State;

public class CardResetPinListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardResetPinListView$$State();
    }
}
