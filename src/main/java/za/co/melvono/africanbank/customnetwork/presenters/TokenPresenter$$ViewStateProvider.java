/*
 * Gives Moxy a new TokenView$$State, through which TokenPresenter's getViewState() commands pass.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.TokenView$$State;

public class TokenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TokenView$$State();
    }
}
