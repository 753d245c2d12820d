/*
 * Supplies Moxy with the view state for the forgot-PIN authorization presenter by returning a new
 * ForgotPinAuthorizationView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ForgotPinAuthorizationView$$State;

public class ForgotPinAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotPinAuthorizationView$$State();
    }
}
