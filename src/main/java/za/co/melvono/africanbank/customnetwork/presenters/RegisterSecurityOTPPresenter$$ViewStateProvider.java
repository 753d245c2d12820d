/*
 * Gives Moxy the view state for RegisterSecurityOTPPresenter by building a
 * RegisterSecurityOTPView$$State, the MvpViewState through which the presenter's commands reach
 * its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterSecurityOTPView$$State;

public class RegisterSecurityOTPPresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterSecurityOTPPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance per call, so nothing is shared between presenters.
        return new RegisterSecurityOTPView$$State();
    }
}
