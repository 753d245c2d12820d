/*
 * Supplies Moxy with the view state for WrapUpTermAcceptancePresenter: each getViewState call
 * returns a new WrapUpTermAcceptanceView$$State, which records view commands and replays them to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.WrapUpTermAcceptanceView$$State;

public class WrapUpTermAcceptancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WrapUpTermAcceptanceView$$State();
    }
}
