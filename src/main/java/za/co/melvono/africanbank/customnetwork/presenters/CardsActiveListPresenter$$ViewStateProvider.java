/*
 * Provides Moxy with a new CardsActiveListView$$State, the view state the active-cards presenter
 * uses to queue and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsActiveListView$$State;

public class CardsActiveListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsActiveListView$$State();
    }
}
