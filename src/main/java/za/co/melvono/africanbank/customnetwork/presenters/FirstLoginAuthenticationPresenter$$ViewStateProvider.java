/*
 * Supplies Moxy with the view state for the first-login authentication presenter by returning a
 * new FirstLoginAuthenticationView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginAuthenticationView$$State;

public class FirstLoginAuthenticationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginAuthenticationView$$State();
    }
}
