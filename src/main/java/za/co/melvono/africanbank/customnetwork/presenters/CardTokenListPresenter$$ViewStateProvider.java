/*
 * Supplies Moxy with a new CardTokenListView$$State each time the card token list presenter needs
 * a view state to record and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardTokenListView$$State;

public class CardTokenListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardTokenListView$$State();
    }
}
