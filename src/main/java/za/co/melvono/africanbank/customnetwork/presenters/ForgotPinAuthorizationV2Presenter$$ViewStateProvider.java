/*
 * Gives Moxy a new ForgotPinAuthorizationV2View$$State each time it needs the view state for
 * ForgotPinAuthorizationV2Presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ForgotPinAuthorizationV2View$$State;

public class ForgotPinAuthorizationV2Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ForgotPinAuthorizationV2View$$State();
  }
}
