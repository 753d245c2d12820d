/*
 * Provides Moxy with a new CardsSuspendedListView$$State, the view state for the suspended-cards
 * presenter, which stores and replays view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsSuspendedListView$$State;

public class CardsSuspendedListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsSuspendedListView$$State();
    }
}
