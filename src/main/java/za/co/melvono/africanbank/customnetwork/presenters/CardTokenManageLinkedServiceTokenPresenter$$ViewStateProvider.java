/*
 * Gives Moxy a new CardTokenManageLinkedServiceTokensView$$State whenever the linked-service-token
 * presenter needs a view state that records commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardTokenManageLinkedServiceTokensView$$State;

public class CardTokenManageLinkedServiceTokenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardTokenManageLinkedServiceTokensView$$State();
    }
}
