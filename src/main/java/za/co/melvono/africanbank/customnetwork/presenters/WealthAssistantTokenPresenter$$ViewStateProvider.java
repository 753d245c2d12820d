/*
 * Supplies Moxy with the view state for WealthAssistantTokenPresenter: each getViewState call
 * returns a new WealthAssistantTokenView$$State, which records view commands and replays them to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.WealthAssistantTokenView$$State;

public class WealthAssistantTokenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WealthAssistantTokenView$$State();
    }
}
