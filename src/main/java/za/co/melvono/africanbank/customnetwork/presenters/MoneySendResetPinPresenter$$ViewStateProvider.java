/*
 * Gives Moxy a new MoneySendResetPinView$$State on each getViewState call, the view state for
 * MoneySendResetPinPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MoneySendResetPinView$$State;

public class MoneySendResetPinPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MoneySendResetPinView$$State();
    }
}
