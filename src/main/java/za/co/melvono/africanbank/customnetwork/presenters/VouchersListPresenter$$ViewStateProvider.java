/*
 * Supplies Moxy with the view state for VouchersListPresenter: each getViewState call returns a
 * new VouchersListView$$State, which records view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VouchersListView$$State;

public class VouchersListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VouchersListView$$State();
    }
}
