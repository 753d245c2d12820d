/*
 * Returns a new CardsLimitsListView$$State so Moxy can give the card-limits presenter a view state
 * that stores and replays commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsLimitsListView$$State;

public class CardsLimitsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsLimitsListView$$State();
    }
}
