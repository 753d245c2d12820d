/*
 * Gives Moxy the view state for RegisterOtpPresenter by building a RegisterOtpView$$State, the
 * MvpViewState through which the presenter's commands reach its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterOtpView$$State;

public class RegisterOtpPresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterOtpPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Built anew on each call; presenters never share it.
        return new RegisterOtpView$$State();
    }
}
