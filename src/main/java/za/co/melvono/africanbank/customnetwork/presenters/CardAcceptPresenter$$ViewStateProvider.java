/*
 * Gives Moxy a new CardAcceptView$$State on each request; that view state queues CardAcceptView
 * commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardAcceptView$$State;

public class CardAcceptPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardAcceptView$$State();
    }
}
