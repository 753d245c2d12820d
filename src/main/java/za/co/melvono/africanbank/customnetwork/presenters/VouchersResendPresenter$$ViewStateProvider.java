/*
 * Supplies Moxy with the view state for VouchersResendPresenter: each getViewState call creates a
 * new VouchersResendView$$State, which records view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.VouchersResendView$$State;

public class VouchersResendPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VouchersResendView$$State();
    }
}
