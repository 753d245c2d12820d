/*
 * Supplies Moxy with the view state for VoucherOffersPresenter: each getViewState call builds a
 * new VoucherOffersView$$State, which queues view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VoucherOffersView$$State;

public class VoucherOffersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VoucherOffersView$$State();
    }
}
