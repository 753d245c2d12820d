/*
 * Supplies Moxy with the view state for RollOverListPresenter, building a new
 * RollOverListView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverListView$$State;

public class RollOverListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RollOverListView$$State();
    }
}
